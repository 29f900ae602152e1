/*
 * Binds ChangePwdActivity's header and three password fields to its layout and routes clicks on
 * the submit button to submitChange through a debouncing listener. Only the submit view is kept in
 * a field, because it is the only view whose listener unbind must remove.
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

public class ChangePwdActivity_ViewBinding<T extends ChangePwdActivity> implements Unbinder {
  protected T target;

  private View view2131624168;

  @UiThread
  public ChangePwdActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.headTitle = Utils.findRequiredViewAsType(source, R.id.head_title, "field 'headTitle'", TextView.class);
    target.right = Utils.findRequiredViewAsType(source, R.id.head_right, "field 'right'", ImageView.class);
    // Each of these throws if its id is missing or the view is not a ClearEditText.
    target.originalPwd = Utils.findRequiredViewAsType(source, R.id.setting_ed_pwd_original, "field 'originalPwd'", ClearEditText.class);
    target.pwd = Utils.findRequiredViewAsType(source, R.id.setting_ed_pwd, "field 'pwd'", ClearEditText.class);
    target.rePwd = Utils.findRequiredViewAsType(source, R.id.setting_ed_repwd, "field 'rePwd'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.setting_change_pwd_submit, "method 'submitChange'");
    view2131624168 = view;
    // Debouncing ignores a repeat tap until the listener re-enables itself, so a quick double tap
    // submits once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitChange();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.headTitle = null;
    target.right = null;
    target.originalPwd = null;
    target.pwd = null;
    target.rePwd = null;

    // Removing the listener drops the button's reference to the activity.
    view2131624168.setOnClickListener(null);
    view2131624168 = null;

    this.target = null;
  }
}
