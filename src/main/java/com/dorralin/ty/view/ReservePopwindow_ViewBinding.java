/*
 * Binds ReservePopwindow's layoutPrompt to the required LinearLayout with id layout_prompt in the
 * source view, and clears that field on unbind.
 */
package com.dorralin.ty.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorralin.ty.R;

public class ReservePopwindow_ViewBinding<T extends ReservePopwindow> implements Unbinder {
  protected T target;

  @UiThread
  public ReservePopwindow_ViewBinding(T target, View source) {
    this.target = target;

    target.layoutPrompt = Utils.findRequiredViewAsType(source, R.id.layout_prompt, "field 'layoutPrompt'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The first unbind sets target to null at its end, so a second unbind always throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.layoutPrompt = null;

    this.target = null;
  }
}
