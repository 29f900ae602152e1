package com.dorralin.ty.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorralin.ty.R;
import com.dorralin.ty.view.ClearEditText;

/**
 * Binds fields only. No click listeners are attached, so unbind has only fields to clear.
 */
public class ChangePhoneChangeActivity_ViewBinding<T extends ChangePhoneChangeActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ChangePhoneChangeActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.headTitle = Utils.findRequiredViewAsType(source, R.id.head_title, "field 'headTitle'", TextView.class);
    target.right = Utils.findRequiredViewAsType(source, R.id.head_right, "field 'right'", ImageView.class);
    target.btnVerify = Utils.findRequiredViewAsType(source, R.id.setting_ed_getcode_new, "field 'btnVerify'", TextView.class);
    target.newPhone = Utils.findRequiredViewAsType(source, R.id.setting_ed_phone_new, "field 'newPhone'", ClearEditText.class);
    target.newVerifyTxt = Utils.findRequiredViewAsType(source, R.id.setting_ed_code_new, "field 'newVerifyTxt'", ClearEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.headTitle = null;
    target.right = null;
    target.btnVerify = null;
    target.newPhone = null;
    target.newVerifyTxt = null;

    // Clearing target marks these bindings as released.
    this.target = null;
  }
}
