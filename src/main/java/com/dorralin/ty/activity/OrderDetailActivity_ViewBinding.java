/*
 * Connects OrderDetailActivity's annotated fields and click handlers to the views of a given
 * layout root. The constructor looks up each view by id, casts it to the field's type and stores
 * it on the activity. The confirm and journey buttons also get listeners that call clickSure and
 * clickTrip. unbind reverses this: it clears every field and both listeners, and it can run only
 * once.
 */
package com.dorralin.ty.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorralin.ty.R;
import com.dorralin.ty.view.ClearEditText;

public class OrderDetailActivity_ViewBinding<T extends OrderDetailActivity> implements Unbinder {
  /**
   * The activity being bound; set to null by unbind, which is how a second unbind is detected.
   */
  protected T target;

  /**
   * The confirm and journey views are kept separately so that unbind can remove their listeners
   * after the activity's fields are cleared.
   */
  private View sureView;

  private View tripView;

  @UiThread
  public OrderDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup is required, and the quoted text names the field in the error raised when the id
    // is absent from the layout.
    target.headTitle = Utils.findRequiredViewAsType(source, R.id.head_title, "field 'headTitle'", TextView.class);
    target.right = Utils.findRequiredViewAsType(source, R.id.head_right, "field 'right'", ImageView.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.head_relative_layout, "field 'rl'", RelativeLayout.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.head_back, "field 'back'", ImageView.class);
    // One lookup serves both the field and the click handler, so the view is found once, then cast
    // and stored.
    view = Utils.findRequiredView(source, R.id.od_sure, "field 'sure' and method 'clickSure'");
    target.sure = Utils.castView(view, R.id.od_sure, "field 'sure'", Button.class);
    sureView = view;
    // ButterKnife's DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap
    // does not send clickSure twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSure();
      }
    });
    target.spanView = Utils.findRequiredView(source, R.id.od_span_view, "field 'spanView'");
    view = Utils.findRequiredView(source, R.id.od_trip, "field 'trip' and method 'clickTrip'");
    target.trip = Utils.castView(view, R.id.od_trip, "field 'trip'", Button.class);
    tripView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTrip();
      }
    });
    target.od_no_tv = Utils.findRequiredViewAsType(source, R.id.od_no_tv, "field 'od_no_tv'", TextView.class);
    target.od_days_tv = Utils.findRequiredViewAsType(source, R.id.od_days_tv, "field 'od_days_tv'", TextView.class);
    target.od_date_tv = Utils.findRequiredViewAsType(source, R.id.od_date_tv, "field 'od_date_tv'", TextView.class);
    target.od_price_tv = Utils.findRequiredViewAsType(source, R.id.od_price_tv, "field 'od_price_tv'", TextView.class);
    target.od_total_price_tv = Utils.findRequiredViewAsType(source, R.id.od_total_price_tv, "field 'od_total_price_tv'", TextView.class);
    target.od_name_ed = Utils.findRequiredViewAsType(source, R.id.od_name_ed, "field 'od_name_ed'", ClearEditText.class);
    target.od_mp_ed = Utils.findRequiredViewAsType(source, R.id.od_mp_ed, "field 'od_mp_ed'", ClearEditText.class);
    target.od_tp_ed = Utils.findRequiredViewAsType(source, R.id.od_tp_ed, "field 'od_tp_ed'", ClearEditText.class);
    target.od_remark = Utils.findRequiredViewAsType(source, R.id.od_remark, "field 'od_remark'", ClearEditText.class);
    target.od_adult_ed = Utils.findRequiredViewAsType(source, R.id.od_adult_ed, "field 'od_adult_ed'", ClearEditText.class);
    target.od_children_ed = Utils.findRequiredViewAsType(source, R.id.od_children_ed, "field 'od_children_ed'", ClearEditText.class);
    target.od_remark_other = Utils.findRequiredViewAsType(source, R.id.od_remark_other, "field 'od_remark_other'", ClearEditText.class);
    target.od_old_ed = Utils.findRequiredViewAsType(source, R.id.od_old_ed, "field 'od_old_ed'", ClearEditText.class);
    target.left_people_no = Utils.findRequiredViewAsType(source, R.id.left_people_no, "field 'left_people_no'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.headTitle = null;
    target.right = null;
    target.rl = null;
    target.back = null;
    target.sure = null;
    target.spanView = null;
    target.trip = null;
    target.od_no_tv = null;
    target.od_days_tv = null;
    target.od_date_tv = null;
    target.od_price_tv = null;
    target.od_total_price_tv = null;
    target.od_name_ed = null;
    target.od_mp_ed = null;
    target.od_tp_ed = null;
    target.od_remark = null;
    target.od_adult_ed = null;
    target.od_children_ed = null;
    target.od_remark_other = null;
    target.od_old_ed = null;
    target.left_people_no = null;

    // Listeners are detached before the references are dropped, so the buttons no longer call into
    // the activity.
    sureView.setOnClickListener(null);
    sureView = null;
    tripView.setOnClickListener(null);
    tripView = null;

    this.target = null;
  }
}
