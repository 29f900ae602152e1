/*
 * Binds a SortActivity to its layout: four SortNavButton fields and the ListView are found by id,
 * cast to their declared types and stored on the activity. Each of the four buttons gets its own
 * debouncing listener that passes the tapped view to clickNav, and list row taps pass only the row
 * position to selectTerminal. unbind clears the activity fields, detaches every listener through
 * the views kept here, and throws on a second call.
 */
package com.dorralin.ty.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorralin.ty.R;
import com.dorralin.ty.view.SortNavButton;

public class SortActivity_ViewBinding<T extends SortActivity> implements Unbinder {
  protected T target;

  private View view2131624170;

  private View view2131624171;

  private View view2131624172;

  private View view2131624173;

  private View view2131624084;

  @UiThread
  public SortActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // castView checks the found view against SortNavButton, so a layout with another view type at
    // btn_all fails here with a message naming btnAll.
    view = Utils.findRequiredView(source, R.id.btn_all, "field 'btnAll' and method 'clickNav'");
    target.btnAll = Utils.castView(view, R.id.btn_all, "field 'btnAll'", SortNavButton.class);
    view2131624170 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing p0, the clicked view, lets the single clickNav method tell the buttons apart;
        // SortActivity casts it back to SortNavButton.
        target.clickNav(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_abroad, "field 'btnAbroad' and method 'clickNav'");
    target.btnAbroad = Utils.castView(view, R.id.btn_abroad, "field 'btnAbroad'", SortNavButton.class);
    view2131624171 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickNav(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_internal, "field 'btnInternal' and method 'clickNav'");
    target.btnInternal = Utils.castView(view, R.id.btn_internal, "field 'btnInternal'", SortNavButton.class);
    view2131624172 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickNav(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_province, "field 'btnProvince' and method 'clickNav'");
    target.btnProvince = Utils.castView(view, R.id.btn_province, "field 'btnProvince'", SortNavButton.class);
    view2131624173 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickNav(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lv, "field 'lv' and method 'selectTerminal'");
    target.lv = Utils.castView(view, R.id.lv, "field 'lv'", ListView.class);
    view2131624084 = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.selectTerminal(p2);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnAll = null;
    target.btnAbroad = null;
    target.btnInternal = null;
    target.btnProvince = null;
    target.lv = null;

    view2131624170.setOnClickListener(null);
    view2131624170 = null;
    view2131624171.setOnClickListener(null);
    view2131624171 = null;
    view2131624172.setOnClickListener(null);
    view2131624172 = null;
    view2131624173.setOnClickListener(null);
    view2131624173 = null;
    ((AdapterView<?>) view2131624084).setOnItemClickListener(null);
    view2131624084 = null;

    this.target = null;
  }
}
