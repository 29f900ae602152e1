/*
 * Fills the price screen's title text and its plain ListView from the layout into the activity's
 * fields. unbind resets both to null. A missing view, or one of another type, makes the
 * constructor throw.
 */
package com.dorralin.ty.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorralin.ty.R;

public class PriceActivity_ViewBinding<T extends PriceActivity> implements Unbinder {
  protected T target;

  @UiThread
  public PriceActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated unbind throws because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.txtTitle = null;
    target.lv = null;

    this.target = null;
  }
}
