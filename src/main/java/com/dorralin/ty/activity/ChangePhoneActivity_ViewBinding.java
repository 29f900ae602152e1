/*
 * Connects ChangePhoneActivity to its layout. The constructor finds each view by id, assigns it to
 * the matching activity field and sets click listeners that call clickCurrentVerify and clickNext.
 * unbind undoes all of this and may run only once. The two view fields keep the clickable views so
 * their listeners can be removed there.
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

public class ChangePhoneActivity_ViewBinding<T extends ChangePhoneActivity> implements Unbinder {
  protected T target;

  private View view2131624159;

  private View view2131624160;

  @UiThread
  public ChangePhoneActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from source or the view has the wrong type; the
    // description string names the field in the message.
    target.headTitle = Utils.findRequiredViewAsType(source, R.id.head_title, "field 'headTitle'", TextView.class);
    target.right = Utils.findRequiredViewAsType(source, R.id.head_right, "field 'right'", ImageView.class);
    target.currentPhone = Utils.findRequiredViewAsType(source, R.id.setting_ed_phone, "field 'currentPhone'", ClearEditText.class);
    target.currentVerify = Utils.findRequiredViewAsType(source, R.id.setting_ed_verify_txt, "field 'currentVerify'", ClearEditText.class);
    // The code button is both a bound field and a click target, so it is looked up once and then
    // cast.
    view = Utils.findRequiredView(source, R.id.setting_ed_verify, "field 'btnVerify' and method 'clickCurrentVerify'");
    target.btnVerify = Utils.castView(view, R.id.setting_ed_verify, "field 'btnVerify'", TextView.class);
    view2131624159 = view;
    // The debouncing listener ignores a repeat click until it re-enables itself, so a quick double
    // tap calls clickCurrentVerify once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCurrentVerify();
      }
    });
    view = Utils.findRequiredView(source, R.id.change_phone_next, "method 'clickNext'");
    view2131624160 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickNext();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.headTitle = null;
    target.right = null;
    target.currentPhone = null;
    target.currentVerify = null;
    target.btnVerify = null;

    // Removing the listeners drops the views' references to the activity.
    view2131624159.setOnClickListener(null);
    view2131624159 = null;
    view2131624160.setOnClickListener(null);
    view2131624160 = null;

    this.target = null;
  }
}
