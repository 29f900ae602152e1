/*
 * Binds DetailActivity's view fields to views found by id in a source view and gives six of them
 * click listeners that call the activity's click methods. The constructor does all the binding in
 * one pass and must run after the layout exists, because each lookup is required. unbind undoes
 * the binding: it nulls the activity's fields, removes the listeners and clears the target. It can
 * run only once per binding.
 */
package com.dorralin.ty.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorralin.ty.R;
import com.dorralin.ty.banner.Banner;

/**
 * The type parameter lets the same binding serve any subclass of DetailActivity.
 */
public class DetailActivity_ViewBinding<T extends DetailActivity> implements Unbinder {
    /**
     * Non-null while bound. unbind sets it to null and uses it to detect a second call.
     */
    protected T target;

    /**
     * These six views hold click listeners and are kept so unbind can detach them.
     */
    private View priceOtherView;
    private View planView;
    private View introView;
    private View aboutView;
    private View callView;
    private View orderView;

    @UiThread
    public DetailActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // A required lookup fails when the id is missing or the view has the wrong type; the
        // quoted text names the field in that error.
        target.txtNumber = Utils.findRequiredViewAsType(source, R.id.txt_number, "field 'txtNumber'", TextView.class);
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
        target.txtDeparture = Utils.findRequiredViewAsType(source, R.id.txt_departure, "field 'txtDeparture'", TextView.class);
        target.txtRemain = Utils.findRequiredViewAsType(source, R.id.txt_remain, "field 'txtRemain'", TextView.class);
        target.layoutDeparture = Utils.findRequiredViewAsType(source, R.id.layout_departure, "field 'layoutDeparture'", LinearLayout.class);
        // Each clickable view is first found as a plain View, then cast for the field. That same
        // instance gets the listener and is remembered for unbind.
        View view;
        view = Utils.findRequiredView(source, R.id.layout_price_other, "field 'layoutPriceOther' and method 'clickPrice'");
        target.layoutPriceOther = Utils.castView(view, R.id.layout_price_other, "field 'layoutPriceOther'", LinearLayout.class);
        priceOtherView = view;
        // The debouncing listener drops rapid repeat taps, so one double tap cannot start, for
        // example, two ReserveActivity screens.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickPrice();
            }
        });
        target.txtPlanDate = Utils.findRequiredViewAsType(source, R.id.txt_plan_date, "field 'txtPlanDate'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layout_plan, "field 'layoutPlan' and method 'clickPlan'");
        target.layoutPlan = Utils.castView(view, R.id.layout_plan, "field 'layoutPlan'", LinearLayout.class);
        planView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickPlan();
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_intro, "field 'layoutIntro' and method 'clickIntro'");
        target.layoutIntro = Utils.castView(view, R.id.layout_intro, "field 'layoutIntro'", LinearLayout.class);
        introView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickIntro();
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_about, "field 'layoutAbout' and method 'clickAbout'");
        target.layoutAbout = Utils.castView(view, R.id.layout_about, "field 'layoutAbout'", LinearLayout.class);
        aboutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickAbout();
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_call, "field 'layoutCall' and method 'clickCall'");
        target.layoutCall = Utils.castView(view, R.id.layout_call, "field 'layoutCall'", LinearLayout.class);
        callView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickCall();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_order, "field 'btnOrder' and method 'clickOrder'");
        target.btnOrder = Utils.castView(view, R.id.btn_order, "field 'btnOrder'", Button.class);
        orderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickOrder();
            }
        });
        // The remaining fields have no click handlers and are only looked up and cast.
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        target.txtDepartment = Utils.findRequiredViewAsType(source, R.id.txt_department, "field 'txtDepartment'", TextView.class);
        target.txtPriceTy = Utils.findRequiredViewAsType(source, R.id.txt_price_ty, "field 'txtPriceTy'", TextView.class);
        target.txtPriceNor = Utils.findRequiredViewAsType(source, R.id.txt_price_nor, "field 'txtPriceNor'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulls every bound field so the activity no longer refers to these views after unbinding.
        target.txtNumber = null;
        target.txtTitle = null;
        target.txtDeparture = null;
        target.txtRemain = null;
        target.layoutDeparture = null;
        target.layoutPriceOther = null;
        target.txtPlanDate = null;
        target.layoutPlan = null;
        target.layoutIntro = null;
        target.layoutAbout = null;
        target.layoutCall = null;
        target.btnOrder = null;
        target.banner = null;
        target.txtDepartment = null;
        target.txtPriceTy = null;
        target.txtPriceNor = null;

        // Removes each listener before dropping the reference, so the views stop calling into the
        // activity.
        priceOtherView.setOnClickListener(null);
        priceOtherView = null;
        planView.setOnClickListener(null);
        planView = null;
        introView.setOnClickListener(null);
        introView = null;
        aboutView.setOnClickListener(null);
        aboutView = null;
        callView.setOnClickListener(null);
        callView = null;
        orderView.setOnClickListener(null);
        orderView = null;

        this.target = null;
    }
}
