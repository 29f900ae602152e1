/*
 * Wires HomeListHeadView to its layout. The constructor looks up nine required views in source and
 * stores each in the target's field. It attaches debounced click listeners to the four area
 * layouts, and these call the matching click methods. The four clickable views are also kept here
 * so unbind can detach their listeners after it nulls all nine target fields. unbind may run only
 * once, and a second call throws IllegalStateException.
 */
package com.dorralin.ty.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorralin.ty.R;
import com.dorralin.ty.banner.Banner;

public class HomeListHeadView_ViewBinding<T extends HomeListHeadView> implements Unbinder {
  /**
   * Non-null from construction until unbind, and unbind's null check relies on that.
   */
  protected T target;

  /**
   * Kept so unbind can remove the listener even after target.layoutInternal is cleared.
   */
  private View layoutInternalView;

  private View layoutAbroadView;

  private View layoutProvinceView;

  private View layoutRecommendView;

  @UiThread
  public HomeListHeadView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Views without click handlers are found and cast in one step, and the string names the field
    // in the error thrown when the id is absent or has another type.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    view = Utils.findRequiredView(source, R.id.layout_internal, "field 'layoutInternal' and method 'clickInternal'");
    target.layoutInternal = Utils.castView(view, R.id.layout_internal, "field 'layoutInternal'", RelativeLayout.class);
    layoutInternalView = view;
    // All DebouncingOnClickListener instances share one enable flag, so a tap on any of these
    // areas blocks taps on the others until the re-enable posted to the main thread runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickInternal();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_abroad, "field 'layoutAbroad' and method 'clickAbroad'");
    target.layoutAbroad = Utils.castView(view, R.id.layout_abroad, "field 'layoutAbroad'", RelativeLayout.class);
    layoutAbroadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAbroad();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_province, "field 'layoutProvince' and method 'clickProvince'");
    target.layoutProvince = Utils.castView(view, R.id.layout_province, "field 'layoutProvince'", RelativeLayout.class);
    layoutProvinceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickProvince();
      }
    });
    target.imgRecommend = Utils.findRequiredViewAsType(source, R.id.img_recommend, "field 'imgRecommend'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_recommend, "field 'layoutRecommend' and method 'clickRecommend'");
    target.layoutRecommend = Utils.castView(view, R.id.layout_recommend, "field 'layoutRecommend'", RelativeLayout.class);
    layoutRecommendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickRecommend();
      }
    });
    target.txtBannerTitle = Utils.findRequiredViewAsType(source, R.id.txt_banner_title, "field 'txtBannerTitle'", TextView.class);
    target.txtBannerSurplus = Utils.findRequiredViewAsType(source, R.id.txt_banner_surplus, "field 'txtBannerSurplus'", TextView.class);
    target.txtBannerPrice = Utils.findRequiredViewAsType(source, R.id.txt_banner_price, "field 'txtBannerPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, after target has been set to null below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.banner = null;
    target.layoutInternal = null;
    target.layoutAbroad = null;
    target.layoutProvince = null;
    target.imgRecommend = null;
    target.layoutRecommend = null;
    target.txtBannerTitle = null;
    target.txtBannerSurplus = null;
    target.txtBannerPrice = null;

    // Listeners are detached after the fields are nulled, and each view field here is nulled too,
    // so the binding keeps no views.
    layoutInternalView.setOnClickListener(null);
    layoutInternalView = null;
    layoutAbroadView.setOnClickListener(null);
    layoutAbroadView = null;
    layoutProvinceView.setOnClickListener(null);
    layoutProvinceView = null;
    layoutRecommendView.setOnClickListener(null);
    layoutRecommendView = null;

    this.target = null;
  }
}
