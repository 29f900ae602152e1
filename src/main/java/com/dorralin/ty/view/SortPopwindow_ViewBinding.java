/*
 * Wires a SortPopwindow to its inflated views. The constructor looks up each bound id in source,
 * stores it in the target's fields, and attaches click listeners that forward to chooseStarttime,
 * chooseEndtime and clickSort. unbind reverses this by nulling the target's fields and removing
 * the listeners, and it may run only once.
 */
package com.dorralin.ty.view;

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

/**
 * 筛选小窗口的视图绑定
 *
 */
public class SortPopwindow_ViewBinding<T extends SortPopwindow> implements Unbinder {
  protected T target;

  /**
   * Clickable views are kept only so unbind can detach the listeners set on them.
   */
  private View layoutStarttimeView;

  private View layoutEndtimeView;

  private View btnSortView;

  @UiThread
  public SortPopwindow_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, so the pop_sort layout must contain
    // every bound id; the description string names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.layout_starttime, "field 'layoutStarttime' and method 'chooseStarttime'");
    target.layoutStarttime = Utils.castView(view, R.id.layout_starttime, "field 'layoutStarttime'", LinearLayout.class);
    layoutStarttimeView = view;
    // DebouncingOnClickListener drops clicks that arrive before the main thread has run again
    // after the last handled click, so a quick double tap triggers one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseStarttime();
      }
    });
    target.txtStarttime = Utils.findRequiredViewAsType(source, R.id.txt_starttime, "field 'txtStarttime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_endtime, "field 'layoutEndtime' and method 'chooseEndtime'");
    target.layoutEndtime = Utils.castView(view, R.id.layout_endtime, "field 'layoutEndtime'", LinearLayout.class);
    layoutEndtimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseEndtime();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sort, "field 'btnSort' and method 'clickSort'");
    target.btnSort = Utils.castView(view, R.id.btn_sort, "field 'btnSort'", Button.class);
    btnSortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSort();
      }
    });
    target.txtEndtime = Utils.findRequiredViewAsType(source, R.id.txt_endtime, "field 'txtEndtime'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // target also serves as the bound flag: a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.layoutStarttime = null;
    target.txtStarttime = null;
    target.layoutEndtime = null;
    target.btnSort = null;
    target.txtEndtime = null;

    // Removing the listeners breaks their references back to the target through the anonymous
    // classes.
    layoutStarttimeView.setOnClickListener(null);
    layoutStarttimeView = null;
    layoutEndtimeView.setOnClickListener(null);
    layoutEndtimeView = null;
    btnSortView.setOnClickListener(null);
    btnSortView = null;

    this.target = null;
  }
}
