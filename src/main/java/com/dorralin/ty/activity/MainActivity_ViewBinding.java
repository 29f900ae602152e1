/*
 * Binds MainActivity's three navigation buttons from the source view and casts each one to
 * MainNavButton. A click on any of them goes to clickNav with the clicked view, so the activity
 * decides which tab was hit. The view fields keep the buttons so unbind can remove their
 * listeners. unbind then nulls the activity's fields and throws if it is called again.
 */
package com.dorralin.ty.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorralin.ty.R;
import com.dorralin.ty.view.MainNavButton;

public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
  protected T target;

  private View view2131624123;

  private View view2131624124;

  private View view2131624125;

  @UiThread
  public MainActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field and method when the id is missing from
    // the layout, rather than leaving a null field.
    view = Utils.findRequiredView(source, R.id.nav_home, "field 'navHome' and method 'clickNav'");
    target.navHome = Utils.castView(view, R.id.nav_home, "field 'navHome'", MainNavButton.class);
    view2131624123 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickNav(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nav_order, "field 'navOrder' and method 'clickNav'");
    target.navOrder = Utils.castView(view, R.id.nav_order, "field 'navOrder'", MainNavButton.class);
    view2131624124 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickNav(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nav_self, "field 'navSelf' and method 'clickNav'");
    target.navSelf = Utils.castView(view, R.id.nav_self, "field 'navSelf'", MainNavButton.class);
    view2131624125 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickNav(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.navHome = null;
    target.navOrder = null;
    target.navSelf = null;

    // Each anonymous listener holds the activity, so clearing it drops that reference.
    view2131624123.setOnClickListener(null);
    view2131624123 = null;
    view2131624124.setOnClickListener(null);
    view2131624124 = null;
    view2131624125.setOnClickListener(null);
    view2131624125 = null;

    this.target = null;
  }
}
