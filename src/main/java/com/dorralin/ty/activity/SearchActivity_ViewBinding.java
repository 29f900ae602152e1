/*
 * Connects a SearchActivity to its layout. The constructor fills the keyword field, both date
 * texts, both date rows and the search button from the source view. It wires taps on the two date
 * rows to chooseStarttime and chooseEndtime, and taps on the button to clickSearch. unbind nulls
 * all six fields, detaches the three listeners and clears the target, and it throws if called
 * again.
 */
package com.dorralin.ty.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorralin.ty.R;
import com.dorralin.ty.view.ClearEditText;

public class SearchActivity_ViewBinding<T extends SearchActivity> implements Unbinder {
  protected T target;

  /**
   * Each clickable view is held separately so unbind can remove its listener after the target's
   * fields are nulled.
   */
  private View layoutStarttimeView;

  private View layoutEndtimeView;

  private View btnView;

  @UiThread
  public SearchActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.edt = Utils.findRequiredViewAsType(source, R.id.edt, "field 'edt'", ClearEditText.class);
    target.txtStarttime = Utils.findRequiredViewAsType(source, R.id.txt_starttime, "field 'txtStarttime'", TextView.class);
    // One lookup serves as both the layoutStarttime field and the view that gets the
    // chooseStarttime listener.
    view = Utils.findRequiredView(source, R.id.layout_starttime, "field 'layoutStarttime' and method 'chooseStarttime'");
    target.layoutStarttime = Utils.castView(view, R.id.layout_starttime, "field 'layoutStarttime'", LinearLayout.class);
    layoutStarttimeView = view;
    // Debouncing drops taps that arrive while an earlier click is still pending, so a quick double
    // tap opens one date picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseStarttime();
      }
    });
    target.txtEndtime = Utils.findRequiredViewAsType(source, R.id.txt_endtime, "field 'txtEndtime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_endtime, "field 'layoutEndtime' and method 'chooseEndtime'");
    target.layoutEndtime = Utils.castView(view, R.id.layout_endtime, "field 'layoutEndtime'", LinearLayout.class);
    layoutEndtimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseEndtime();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn, "field 'btn' and method 'clickSearch'");
    target.btn = Utils.castView(view, R.id.btn, "field 'btn'", Button.class);
    btnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSearch();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target shows the bindings were already cleared, and this call then fails with an
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.edt = null;
    target.txtStarttime = null;
    target.layoutStarttime = null;
    target.txtEndtime = null;
    target.layoutEndtime = null;
    target.btn = null;

    // Detaching each listener releases the anonymous listeners that hold the activity.
    layoutStarttimeView.setOnClickListener(null);
    layoutStarttimeView = null;
    layoutEndtimeView.setOnClickListener(null);
    layoutEndtimeView = null;
    btnView.setOnClickListener(null);
    btnView = null;

    this.target = null;
  }
}
