/*
 * Fills the header view and the pull-to-refresh list of the line-list screen from its layout.
 * unbind sets both fields to null. Each lookup throws if its view is missing or has the wrong
 * type.
 */
package com.dorralin.ty.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorralin.ty.R;
import com.dorralin.ty.view.HeadView;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class LineListActivity_ViewBinding<T extends LineListActivity> implements Unbinder {
  protected T target;

  @UiThread
  public LineListActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", HeadView.class);
    target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", PullToRefreshListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind after the target is cleared throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.head = null;
    target.lv = null;

    this.target = null;
  }
}
