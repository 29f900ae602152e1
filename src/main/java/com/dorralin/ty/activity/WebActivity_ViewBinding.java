/*
 * Fills the activity's web view and header view from the layout, and unbind resets both fields to
 * null. Either lookup throws if its view is missing or not of the expected type.
 */
package com.dorralin.ty.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorralin.ty.R;
import com.dorralin.ty.view.HeadView;

public class WebActivity_ViewBinding<T extends WebActivity> implements Unbinder {
  protected T target;

  @UiThread
  public WebActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.web = Utils.findRequiredViewAsType(source, R.id.web, "field 'web'", WebView.class);
    target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", HeadView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call throws, since target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.web = null;
    target.headView = null;

    this.target = null;
  }
}
