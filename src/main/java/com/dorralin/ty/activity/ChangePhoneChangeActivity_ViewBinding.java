/*
 * Binds ChangePhoneChangeActivity's header, code button and two input fields to its layout, and
 * routes clicks on the code and submit buttons to clickVerify and clickSubmit. The constructor
 * throws if any view is missing or has the wrong type. unbind clears the fields and listeners and
 * fails if it is called twice.
 */
package com.dorralin.ty.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorralin.ty.R;
import com.dorralin.ty.view.ClearEditText;

public class ChangePhoneChangeActivity_ViewBinding<T extends ChangePhoneChangeActivity> implements Unbinder {
  protected T target;

  private View view2131624140;

  private View view2131624141;

  @UiThread
  public ChangePhoneChangeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.headTitle = Utils.findRequiredViewAsType(source, R.id.head_title, "field 'headTitle'", TextView.class);
    target.right = Utils.findRequiredViewAsType(source, R.id.head_right, "field 'right'", ImageView.class);
    // Looked up once because it is both the btnVerify field and the clickVerify target.
    view = Utils.findRequiredView(source, R.id.setting_ed_getcode_new, "field 'btnVerify' and method 'clickVerify'");
    target.btnVerify = Utils.castView(view, R.id.setting_ed_getcode_new, "field 'btnVerify'", TextView.class);
    view2131624140 = view;
    // Debouncing ignores a repeat click until the listener re-enables itself, so a fast double tap
    // asks for one code.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickVerify();
      }
    });
    // Plain field bindings; each throws if its id is absent or its view is not a ClearEditText.
    target.newPhone = Utils.findRequiredViewAsType(source, R.id.setting_ed_phone_new, "field 'newPhone'", ClearEditText.class);
    target.newVerifyTxt = Utils.findRequiredViewAsType(source, R.id.setting_ed_code_new, "field 'newVerifyTxt'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.setting_change_phone_submit, "method 'clickSubmit'");
    view2131624141 = view;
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
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.headTitle = null;
    target.right = null;
    target.btnVerify = null;
    target.newPhone = null;
    target.newVerifyTxt = null;

    // Clearing the listeners stops the views from holding the activity.
    view2131624140.setOnClickListener(null);
    view2131624140 = null;
    view2131624141.setOnClickListener(null);
    view2131624141 = null;

    this.target = null;
  }
}
