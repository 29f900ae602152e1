/*
 * Wires a SelfInfoActivity to its layout with ButterKnife: the constructor finds four required
 * views by id, stores them in the activity's fields, and routes taps on the head image to getPhoto
 * through a debouncing listener. unbind reverses this and may run only once per binding.
 */
package com.dorralin.ty.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorralin.ty.R;

public class SelfInfoActivity_ViewBinding<T extends SelfInfoActivity> implements Unbinder {
  protected T target;

  /**
   * Keeps the head image view so unbind can still detach its click listener after the activity's
   * own field has been cleared.
   */
  private View view2131624272;

  @UiThread
  public SelfInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.headTitle = Utils.findRequiredViewAsType(source, R.id.head_title, "field 'headTitle'", TextView.class);
    target.rightTxt = Utils.findRequiredViewAsType(source, R.id.head_right_txt, "field 'rightTxt'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.self_name_txt, "field 'name'", TextView.class);
    // One lookup serves both the headImage field and the getPhoto click, so the view is found once
    // and then cast to ImageView.
    view = Utils.findRequiredView(source, R.id.image_head, "field 'headImage' and method 'getPhoto'");
    target.headImage = Utils.castView(view, R.id.image_head, "field 'headImage'", ImageView.class);
    view2131624272 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getPhoto();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.headTitle = null;
    target.rightTxt = null;
    target.name = null;
    target.headImage = null;

    view2131624272.setOnClickListener(null);
    view2131624272 = null;

    this.target = null;
  }
}
