/*
 * ButterKnife binding that fills CallCenterDialog's layoutBottom and btnCall fields from the
 * source view and routes btnCall clicks to clickCall through a debouncing listener. unbind undoes
 * this: it nulls both fields, detaches the click listener and drops the target, so a second unbind
 * throws IllegalStateException.
 */
package com.dorralin.ty.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorralin.ty.R;

/**
 * Binds CallCenterDialog's two views and its call button. The source is the dialog's decor view.
 */
public class CallCenterDialog_ViewBinding<T extends CallCenterDialog> implements Unbinder {
  protected T target;

  private View viewCall;

  @UiThread
  public CallCenterDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.layoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'layoutBottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_call, "field 'btnCall' and method 'clickCall'");
    target.btnCall = Utils.castView(view, R.id.btn_call, "field 'btnCall'", Button.class);
    // Kept so that unbind can remove the listener even after target.btnCall has been set to null.
    viewCall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCall();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.layoutBottom = null;
    target.btnCall = null;

    viewCall.setOnClickListener(null);
    viewCall = null;

    this.target = null;
  }
}
