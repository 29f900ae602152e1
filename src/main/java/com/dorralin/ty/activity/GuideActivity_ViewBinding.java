/*
 * Connects the guide screen to its layout. It fills the pager, the jump button and three indicator
 * views, and sends jump-button clicks to clickJump. unbind clears every field and detaches that
 * single listener, then refuses to run a second time.
 */
package com.dorralin.ty.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorralin.ty.R;

public class GuideActivity_ViewBinding<T extends GuideActivity> implements Unbinder {
  protected T target;

  /**
   * Stored only so unbind can detach the jump button's listener.
   */
  private View view2131624096;

  @UiThread
  public GuideActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    // The lookup description names both the field and the method, so an error message shows which
    // binding failed.
    view = Utils.findRequiredView(source, R.id.btn_jump, "field 'btnJump' and method 'clickJump'");
    target.btnJump = Utils.castView(view, R.id.btn_jump, "field 'btnJump'", Button.class);
    view2131624096 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickJump();
      }
    });
    // The indicator dots are plain Views, so no cast is needed.
    target.point1 = Utils.findRequiredView(source, R.id.point1, "field 'point1'");
    target.point2 = Utils.findRequiredView(source, R.id.point2, "field 'point2'");
    target.point3 = Utils.findRequiredView(source, R.id.point3, "field 'point3'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.vp = null;
    target.btnJump = null;
    target.point1 = null;
    target.point2 = null;
    target.point3 = null;

    // This drops the listener's captured reference to target, so the view no longer keeps the
    // activity alive.
    view2131624096.setOnClickListener(null);
    view2131624096 = null;

    this.target = null;
  }
}
