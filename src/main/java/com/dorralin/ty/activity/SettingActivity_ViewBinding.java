/*
 * Binds a SettingActivity to its layout: the constructor fills the title and right-icon fields and
 * attaches debouncing click listeners that call clickLogout, clickRedirctChangePwd and
 * clickRedirctChangePhone. Each clickable view is kept in a private field so unbind can detach its
 * listener, after which all references are nulled; unbind throws if called again.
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

public class SettingActivity_ViewBinding<T extends SettingActivity> implements Unbinder {
  protected T target;

  private View view2131624276;

  private View view2131624275;

  private View view2131624274;

  @UiThread
  public SettingActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.headTitle = Utils.findRequiredViewAsType(source, R.id.head_title, "field 'headTitle'", TextView.class);
    target.right = Utils.findRequiredViewAsType(source, R.id.head_right, "field 'right'", ImageView.class);
    // These three views are bound only for their click handlers, so no target field is set and the
    // found View is used without a cast.
    view = Utils.findRequiredView(source, R.id.setting_logout, "method 'clickLogout'");
    view2131624276 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickLogout();
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_change_pwd, "method 'clickRedirctChangePwd'");
    view2131624275 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickRedirctChangePwd();
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_change_phone, "method 'clickRedirctChangePhone'");
    view2131624274 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickRedirctChangePhone();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target doubles as the "already unbound" marker: it is nulled last, so a repeated unbind
    // fails here before touching the now-null view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.headTitle = null;
    target.right = null;

    view2131624276.setOnClickListener(null);
    view2131624276 = null;
    view2131624275.setOnClickListener(null);
    view2131624275 = null;
    view2131624274.setOnClickListener(null);
    view2131624274 = null;

    this.target = null;
  }
}
