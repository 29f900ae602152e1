/*
 * Shows the price list of one tour plan, which it reads from the launching intent as JSON under
 * detail_plan_sel. Gson turns the JSON into a TourGroupPlanListBean, and its price list feeds a
 * PriceAdapter on the list view.
 */
package com.dorralin.ty.activity;

import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.dorralin.common_util.statusbar.StatusBarCompat;
import com.dorralin.ty.R;
import com.dorralin.ty.adapter.PriceAdapter;
import com.dorralin.ty.base.BaseActivity;
import com.dorralin.ty.bean.line.TourGroupPlanListBean;
import com.google.gson.Gson;

public class PriceActivity extends BaseActivity{

    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.lv)
    ListView lv;

    private TourGroupPlanListBean planBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_price;
    }


    @Override
    protected void init() {
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.main));

        String planJson = getIntent().getStringExtra("detail_plan_sel");
        // Gson returns null when the extra is missing, which leaves the screen empty.
        planBean = new Gson().fromJson(planJson, TourGroupPlanListBean.class);

        if (planBean != null) {
            lv.setAdapter(new PriceAdapter(this , planBean.getPriceList()));

            // The title is set only once a plan has been parsed.
            txtTitle.setText(getIntent().getStringExtra("detail_title"));
        }
    }

}
