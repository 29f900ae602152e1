/*
 * ButterKnife binding that assigns HomeFragment's layoutTop, lvHot and homeHead fields from the
 * source view; each lookup throws if its id is missing or the view has another type. No click
 * listeners are bound, so unbind only nulls the three fields and the target, and a second call
 * throws IllegalStateException.
 */
package com.dorralin.ty.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorralin.ty.R;
import com.dorralin.ty.view.HomeHeadView;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

/**
 * Binds HomeFragment's three views. HomeHeadView binds its own children when it is inflated.
 */
public class HomeFragment_ViewBinding<T extends HomeFragment> implements Unbinder {
  protected T target;

  @UiThread
  public HomeFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.layoutTop = Utils.findRequiredViewAsType(source, R.id.layout_top, "field 'layoutTop'", FrameLayout.class);
    target.lvHot = Utils.findRequiredViewAsType(source, R.id.lv_hot, "field 'lvHot'", PullToRefreshListView.class);
    target.homeHead = Utils.findRequiredViewAsType(source, R.id.home_head, "field 'homeHead'", HomeHeadView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.layoutTop = null;
    target.lvHot = null;
    target.homeHead = null;

    this.target = null;
  }
}
