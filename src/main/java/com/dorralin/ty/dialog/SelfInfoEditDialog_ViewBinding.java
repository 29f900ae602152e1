/*
 * Binds SelfInfoEditDialog's fields and click handlers to views found in the given source view,
 * and undoes that in unbind. The three clickable views are kept in fields so that unbind can
 * remove their listeners.
 */
package com.dorralin.ty.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorralin.ty.R;

public class SelfInfoEditDialog_ViewBinding<T extends SelfInfoEditDialog> implements Unbinder {
  protected T target;

  private View viewGetcode;

  private View viewCancel;

  private View viewSure;

  @UiThread
  public SelfInfoEditDialog_ViewBinding(final T target, View source) {
    this.target = target;

    // Required lookups throw if the id is missing from the source layout, naming the field or
    // method in the message.
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.self_edit_phone, "field 'mPhone'", TextView.class);
    View view;
    // self_edit_getcode is both the btnVerify field and the getVerify click target, so one lookup
    // feeds both.
    view = Utils.findRequiredView(source, R.id.self_edit_getcode, "field 'btnVerify' and method 'getVerify'");
    target.btnVerify = Utils.castView(view, R.id.self_edit_getcode, "field 'btnVerify'", TextView.class);
    viewGetcode = view;
    // The debouncing listener ignores repeated clicks in quick succession, so a double tap calls
    // getVerify once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getVerify();
      }
    });
    view = Utils.findRequiredView(source, R.id.self_edit_cancel, "method 'clickCancel'");
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.self_edit_sure, "method 'clickSure'");
    viewSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSure();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mPhone = null;
    target.btnVerify = null;

    viewGetcode.setOnClickListener(null);
    viewGetcode = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
    viewSure.setOnClickListener(null);
    viewSure = null;

    this.target = null;
  }
}
