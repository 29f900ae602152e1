/*
 * Binds the reservation screen's views and its submit button to a ReserveInfoActivity. The
 * constructor looks up each view by id in the source view, casts it and stores it in the matching
 * target field. It also attaches the click listener that calls clickSubmit. unbind undoes this: it
 * nulls each field, detaches the listener and clears the target, so a second unbind call is
 * rejected.
 */
package com.dorralin.ty.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorralin.ty.R;
import com.dorralin.ty.view.ClearEditText;

/**
 * Unbinder lets the owner release every view reference through one call once the screen goes away.
 */
public class ReserveInfoActivity_ViewBinding<T extends ReserveInfoActivity> implements Unbinder {
  protected T target;

  /**
   * The submit view is kept here so that unbind can remove its listener after target.btnSubmit has
   * been nulled.
   */
  private View btnSubmitView;

  @UiThread
  public ReserveInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an exception when the id is absent or has another type, and the
    // quoted description names the field in that error.
    target.txtNumber = Utils.findRequiredViewAsType(source, R.id.txt_number, "field 'txtNumber'", TextView.class);
    target.txtCount = Utils.findRequiredViewAsType(source, R.id.txt_count, "field 'txtCount'", TextView.class);
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'txtTime'", TextView.class);
    target.txtPriceInfo = Utils.findRequiredViewAsType(source, R.id.txt_price_info, "field 'txtPriceInfo'", TextView.class);
    target.txtPriceAll = Utils.findRequiredViewAsType(source, R.id.txt_price_all, "field 'txtPriceAll'", TextView.class);
    target.txtRemain = Utils.findRequiredViewAsType(source, R.id.txt_remain, "field 'txtRemain'", TextView.class);
    target.edtTyName = Utils.findRequiredViewAsType(source, R.id.edt_ty_name, "field 'edtTyName'", ClearEditText.class);
    target.edtTyPhone = Utils.findRequiredViewAsType(source, R.id.edt_ty_phone, "field 'edtTyPhone'", ClearEditText.class);
    target.edtTyTel = Utils.findRequiredViewAsType(source, R.id.edt_ty_tel, "field 'edtTyTel'", ClearEditText.class);
    target.edtTyRemarks = Utils.findRequiredViewAsType(source, R.id.edt_ty_remarks, "field 'edtTyRemarks'", ClearEditText.class);
    target.edtCountNor = Utils.findRequiredViewAsType(source, R.id.edt_count_nor, "field 'edtCountNor'", ClearEditText.class);
    target.edtCountChi = Utils.findRequiredViewAsType(source, R.id.edt_count_chi, "field 'edtCountChi'", ClearEditText.class);
    target.edtCountOld = Utils.findRequiredViewAsType(source, R.id.edt_count_old, "field 'edtCountOld'", ClearEditText.class);
    target.tourRemark = Utils.findRequiredViewAsType(source, R.id.tour_remark, "field 'tourRemark'", TextView.class);
    target.edtTourRemark = Utils.findRequiredViewAsType(source, R.id.edt_tour_remark, "field 'edtTourRemark'", ClearEditText.class);
    // The submit view is looked up once as a plain View and cast afterwards, because the same
    // object serves both the field and the click listener.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'clickSubmit'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    // The debouncing listener drops repeat taps that arrive before the previous click has been
    // handled, so one burst of taps calls clickSubmit once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSubmit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.txtNumber = null;
    target.txtCount = null;
    target.txtTime = null;
    target.txtPriceInfo = null;
    target.txtPriceAll = null;
    target.txtRemain = null;
    target.edtTyName = null;
    target.edtTyPhone = null;
    target.edtTyTel = null;
    target.edtTyRemarks = null;
    target.edtCountNor = null;
    target.edtCountChi = null;
    target.edtCountOld = null;
    target.tourRemark = null;
    target.edtTourRemark = null;
    target.btnSubmit = null;

    // Removing the listener stops the button's anonymous listener from keeping the activity
    // reachable after unbinding.
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;

    this.target = null;
  }
}
