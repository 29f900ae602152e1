/*
 * Connects a ForgetChangeActivity to its layout. The constructor finds the two ClearEditText
 * fields and the submit Button in the source view, and sends submit clicks to clickSubmit. unbind
 * undoes this, and a second call throws.
 */
package com.dorralin.ty.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorralin.ty.R;
import com.dorralin.ty.view.ClearEditText;

public class ForgetChangeActivity_ViewBinding<T extends ForgetChangeActivity> implements Unbinder {
  protected T target;

  private View view2131624105;

  @UiThread
  public ForgetChangeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.edtPwd = Utils.findRequiredViewAsType(source, R.id.edt_pwd, "field 'edtPwd'", ClearEditText.class);
    target.edtRepwd = Utils.findRequiredViewAsType(source, R.id.edt_repwd, "field 'edtRepwd'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'clickSubmit'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    view2131624105 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSubmit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // On a second unbind, target is already null, so the call fails loudly instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.edtPwd = null;
    target.edtRepwd = null;
    target.btnSubmit = null;

    // Removing the listener drops the anonymous class's captured reference to the activity.
    view2131624105.setOnClickListener(null);
    view2131624105 = null;

    this.target = null;
  }
}
