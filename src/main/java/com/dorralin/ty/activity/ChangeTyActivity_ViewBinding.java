/*
 * Finds the pull-to-refresh list in the activity's layout and stores it in target.lv. unbind
 * clears that field. Lookup throws IllegalStateException if the view is missing or has the wrong
 * type.
 */
package com.dorralin.ty.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorralin.ty.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class ChangeTyActivity_ViewBinding<T extends ChangeTyActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ChangeTyActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", PullToRefreshListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, so each binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lv = null;

    this.target = null;
  }
}
