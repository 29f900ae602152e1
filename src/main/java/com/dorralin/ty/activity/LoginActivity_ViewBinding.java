/*
 * Fills the login screen's two input fields, the login button and two text links from its layout.
 * It sends clicks on the call-center and forget links to their handler methods through debounced
 * listeners. unbind clears every field and removes both listeners in one call.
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

/**
 * Binds the login form. btnLogin is a field only: its click reaches clickLogin through the
 * layout's android:onClick.
 */
public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the call-center link so unbind can remove its listener.
   */
  private View view2131624117;

  /**
   * Holds the forget-password link for the same purpose.
   */
  private View view2131624116;

  @UiThread
  public LoginActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.edtUser = Utils.findRequiredViewAsType(source, R.id.edt_user, "field 'edtUser'", ClearEditText.class);
    target.edtPwd = Utils.findRequiredViewAsType(source, R.id.edt_pwd, "field 'edtPwd'", ClearEditText.class);
    target.btnLogin = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'btnLogin'", Button.class);
    // The view is both stored in txtCallCenter and wired to clickCallCenter, so one lookup serves
    // both.
    view = Utils.findRequiredView(source, R.id.txt_callcenter, "field 'txtCallCenter' and method 'clickCallCenter'");
    target.txtCallCenter = Utils.castView(view, R.id.txt_callcenter, "field 'txtCallCenter'", TextView.class);
    view2131624117 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCallCenter();
      }
    });
    // The debounced listener keeps a double tap from running clickForget twice.
    view = Utils.findRequiredView(source, R.id.txt_forget, "field 'txtForget' and method 'clickForget'");
    target.txtForget = Utils.castView(view, R.id.txt_forget, "field 'txtForget'", TextView.class);
    view2131624116 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickForget();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.edtUser = null;
    target.edtPwd = null;
    target.btnLogin = null;
    target.txtCallCenter = null;
    target.txtForget = null;

    // Both listeners capture target, so they are detached before the references are dropped.
    view2131624117.setOnClickListener(null);
    view2131624117 = null;
    view2131624116.setOnClickListener(null);
    view2131624116 = null;

    this.target = null;
  }
}
