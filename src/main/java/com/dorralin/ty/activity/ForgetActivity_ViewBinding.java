/*
 * Connects the password-reset screen to its layout. It fills the phone and code fields and both
 * buttons. It sends clicks on btn_verify to clickVerify and clicks on btn_submit to clickSubmit.
 * The clicked views are kept so that unbind can detach their listeners after clearing the target's
 * fields.
 */
package com.dorralin.ty.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorralin.ty.R;
import com.dorralin.ty.view.ClearEditText;

public class ForgetActivity_ViewBinding<T extends ForgetActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the verify button's listener.
   */
  private View view2131624103;

  private View view2131624104;

  @UiThread
  public ForgetActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", ClearEditText.class);
    target.edtVerify = Utils.findRequiredViewAsType(source, R.id.edt_verify, "field 'edtVerify'", ClearEditText.class);
    // The view is looked up once, then cast for the field and also given the click listener.
    view = Utils.findRequiredView(source, R.id.btn_verify, "field 'btnVerify' and method 'clickVerify'");
    target.btnVerify = Utils.castView(view, R.id.btn_verify, "field 'btnVerify'", TextView.class);
    view2131624103 = view;
    // Debounced so a double tap requests one code and starts one countdown.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickVerify();
      }
    });
    // The submit click is debounced too, so a quick double tap calls clickSubmit once.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'clickSubmit'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    view2131624104 = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.edtPhone = null;
    target.edtVerify = null;
    target.btnVerify = null;
    target.btnSubmit = null;

    // The listeners capture target. Removing them stops the views from holding on to the finished
    // activity.
    view2131624103.setOnClickListener(null);
    view2131624103 = null;
    view2131624104.setOnClickListener(null);
    view2131624104 = null;

    this.target = null;
  }
}
