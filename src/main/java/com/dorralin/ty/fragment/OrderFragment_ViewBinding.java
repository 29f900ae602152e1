/*
 * Connects an OrderFragment to its layout. The constructor looks up each view by id in the source
 * view, stores it in the fragment's fields, and attaches click listeners that call clickOrderTime,
 * clickOrderStatus and clickSearch. unbind reverses this: it nulls the fragment's fields, detaches
 * those listeners and drops the target, and it may run only once.
 */
package com.dorralin.ty.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorralin.ty.R;
import com.dorralin.ty.view.ClearEditText;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class OrderFragment_ViewBinding<T extends OrderFragment> implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind checks it for null to detect a repeat call.
   */
  protected T target;

  /**
   * The three clickable views are kept so that unbind can remove their listeners.
   */
  private View orderTimeView;

  private View orderStatusView;

  private View orderSearchView;

  @UiThread
  public OrderFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with a message naming the field and method when the id is absent;
    // castView then checks the view's type.
    view = Utils.findRequiredView(source, R.id.order_time, "field 'orderTimeLL' and method 'clickOrderTime'");
    target.orderTimeLL = Utils.castView(view, R.id.order_time, "field 'orderTimeLL'", LinearLayout.class);
    orderTimeView = view;
    // DebouncingOnClickListener ignores further clicks until a re-enable posted to the main thread
    // has run, so a fast double tap calls clickOrderTime once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickOrderTime();
      }
    });
    view = Utils.findRequiredView(source, R.id.order_status, "field 'orderStatusLL' and method 'clickOrderStatus'");
    target.orderStatusLL = Utils.castView(view, R.id.order_status, "field 'orderStatusLL'", LinearLayout.class);
    orderStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickOrderStatus();
      }
    });
    target.orderListView = Utils.findRequiredViewAsType(source, R.id.order_list, "field 'orderListView'", PullToRefreshListView.class);
    target.timeTxt = Utils.findRequiredViewAsType(source, R.id.order_time_txt, "field 'timeTxt'", TextView.class);
    target.timeImg = Utils.findRequiredViewAsType(source, R.id.order_time_img, "field 'timeImg'", ImageView.class);
    target.statusTxt = Utils.findRequiredViewAsType(source, R.id.order_status_txt, "field 'statusTxt'", TextView.class);
    target.statusImg = Utils.findRequiredViewAsType(source, R.id.order_status_img, "field 'statusImg'", ImageView.class);
    target.spanView = Utils.findRequiredView(source, R.id.order_span_view, "field 'spanView'");
    view = Utils.findRequiredView(source, R.id.order_search_btn, "field 'order_search_btn' and method 'clickSearch'");
    target.order_search_btn = Utils.castView(view, R.id.order_search_btn, "field 'order_search_btn'", LinearLayout.class);
    orderSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSearch();
      }
    });
    target.order_search_ed = Utils.findRequiredViewAsType(source, R.id.order_search_ed, "field 'order_search_ed'", ClearEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.orderTimeLL = null;
    target.orderStatusLL = null;
    target.orderListView = null;
    target.timeTxt = null;
    target.timeImg = null;
    target.statusTxt = null;
    target.statusImg = null;
    target.spanView = null;
    target.order_search_btn = null;
    target.order_search_ed = null;

    // Removing the listeners stops the views from holding the target through the anonymous
    // classes, which capture it.
    orderTimeView.setOnClickListener(null);
    orderTimeView = null;
    orderStatusView.setOnClickListener(null);
    orderStatusView = null;
    orderSearchView.setOnClickListener(null);
    orderSearchView = null;

    this.target = null;
  }
}
