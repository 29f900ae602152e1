/*
 * Connects PlanActivity's fields and handlers to the views of a given layout root. The two arrow
 * images get debounced click listeners that call clickMinusMonth and clickPlusMonth. The grid gets
 * an item listener that passes only the tapped position to clickItem. unbind clears the fields,
 * removes all three listeners and fails if called a second time.
 */
package com.dorralin.ty.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorralin.ty.R;

public class PlanActivity_ViewBinding<T extends PlanActivity> implements Unbinder {
  protected T target;

  /**
   * The three views with listeners are kept so that unbind can detach them.
   */
  private View imgLeftView;

  private View imgRightView;

  private View gvView;

  @UiThread
  public PlanActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_left, "field 'imgLeft' and method 'clickMinusMonth'");
    target.imgLeft = Utils.castView(view, R.id.img_left, "field 'imgLeft'", ImageView.class);
    imgLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMinusMonth();
      }
    });
    target.txtMonth = Utils.findRequiredViewAsType(source, R.id.txt_month, "field 'txtMonth'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_right, "field 'imgRight' and method 'clickPlusMonth'");
    target.imgRight = Utils.castView(view, R.id.img_right, "field 'imgRight'", ImageView.class);
    imgRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPlusMonth();
      }
    });
    view = Utils.findRequiredView(source, R.id.gv, "field 'gv' and method 'clickItem'");
    target.gv = Utils.castView(view, R.id.gv, "field 'gv'", GridView.class);
    gvView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.clickItem(p2);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgLeft = null;
    target.txtMonth = null;
    target.imgRight = null;
    target.gv = null;

    imgLeftView.setOnClickListener(null);
    imgLeftView = null;
    imgRightView.setOnClickListener(null);
    imgRightView = null;
    ((AdapterView<?>) gvView).setOnItemClickListener(null);
    gvView = null;

    this.target = null;
  }
}
