/*
 * Binds HomeHeadView's search layout and change text to views in source and routes their clicks to
 * clickSearch and clickChange; unbind undoes this and may be called only once.
 */
package com.dorralin.ty.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorralin.ty.R;

public class HomeHeadView_ViewBinding<T extends HomeHeadView> implements Unbinder {
  protected T target;

  private View layoutSearchView;

  private View txtChangeView;

  @UiThread
  public HomeHeadView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the quoted text names the field and method
    // in that error.
    view = Utils.findRequiredView(source, R.id.layout_search, "field 'layoutSearch' and method 'clickSearch'");
    target.layoutSearch = Utils.castView(view, R.id.layout_search, "field 'layoutSearch'", LinearLayout.class);
    layoutSearchView = view;
    // DebouncingOnClickListener drops a click that follows another debounced click before the next
    // frame, so a quick double tap calls clickSearch only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSearch();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_change, "field 'txtChange' and method 'clickChange'");
    target.txtChange = Utils.castView(view, R.id.txt_change, "field 'txtChange'", TextView.class);
    txtChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickChange();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.layoutSearch = null;
    target.txtChange = null;

    // Listeners are removed so the views no longer call into the old target.
    layoutSearchView.setOnClickListener(null);
    layoutSearchView = null;
    txtChangeView.setOnClickListener(null);
    txtChangeView = null;

    this.target = null;
  }
}
