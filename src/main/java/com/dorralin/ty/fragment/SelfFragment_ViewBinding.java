/*
 * Connects a SelfFragment to its view. The constructor finds the avatar, name, about and setting
 * views in source, writes the avatar and name views into the fragment's fields, and attaches click
 * listeners that call its click methods. unbind reverses every step.
 */
package com.dorralin.ty.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorralin.ty.R;

public class SelfFragment_ViewBinding<T extends SelfFragment> implements Unbinder {
  protected T target;

  /**
   * These three views are kept only so unbind can detach their listeners.
   */
  private View view2131624262;

  private View view2131624265;

  private View view2131624264;

  @UiThread
  public SelfFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source, and the description string names
    // the field or method in that error. The avatar is both a bound field and a tap target.
    view = Utils.findRequiredView(source, R.id.self_logo_image, "field 'selfImage' and method 'clickRedirctToSelfInfo'");
    target.selfImage = Utils.castView(view, R.id.self_logo_image, "field 'selfImage'", ImageView.class);
    view2131624262 = view;
    // DebouncingOnClickListener ignores taps that arrive before the previous one is processed, so
    // a quick double tap runs the click method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickRedirctToSelfInfo();
      }
    });
    target.selfName = Utils.findRequiredViewAsType(source, R.id.self_logo_name, "field 'selfName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.self_about, "method 'clickRedirctToAboutComp'");
    view2131624265 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickRedirctToAboutComp();
      }
    });
    view = Utils.findRequiredView(source, R.id.self_setting, "method 'clickRedirctToSetting'");
    view2131624264 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickRedirctToSetting();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call throws, because the first call sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.selfImage = null;
    target.selfName = null;

    view2131624262.setOnClickListener(null);
    view2131624262 = null;
    view2131624265.setOnClickListener(null);
    view2131624265 = null;
    view2131624264.setOnClickListener(null);
    view2131624264 = null;

    this.target = null;
  }
}
