/*
 * Shows a month grid of departure dates for one tour line and returns the chosen date's plan to
 * the caller. The line id and a preselected plan id come from the intent; the plan id goes to
 * PlanAdapter and the line id to IPlanPresenter. The presenter drives the screen through showMonth
 * and showDate, and the arrow buttons ask it for the previous or next month. Tapping a date the
 * adapter allows finishes with RESULT_OK and the plan as JSON.
 */
package com.dorralin.ty.activity;

import android.content.Intent;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.dorralin.common_util.statusbar.StatusBarCompat;
import com.dorralin.ty.R;
import com.dorralin.ty.adapter.PlanAdapter;
import com.dorralin.ty.base.BaseActivity;
import com.dorralin.ty.bean.PlanDateBean;
import com.dorralin.ty.presenter.PlanPresenter;
import com.dorralin.ty.presenter.ipresenter.IPlanPresenter;
import com.dorralin.ty.presenter.iview.IPlanView;
import com.google.gson.Gson;

import java.util.List;

public class PlanActivity extends BaseActivity implements IPlanView {

    @BindView(R.id.img_left)
    ImageView imgLeft;
    @BindView(R.id.txt_month)
    TextView txtMonth;
    @BindView(R.id.img_right)
    ImageView imgRight;
    @BindView(R.id.gv)
    GridView gv;

    PlanAdapter adapter;

    private IPlanPresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_plan;
    }

    @Override
    protected void init() {

        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.main));

        presenter = new PlanPresenter(this);
        Intent intent = getIntent();
        // Both extras fall back to 0 when they are absent.
        int lineId = intent.getIntExtra("plan_lineid", 0);
        int planId = intent.getIntExtra("plan_plan_id", 0);
        adapter = new PlanAdapter(this, planId);
        gv.setAdapter(adapter);

        // The presenter's month is set up before the line's dates are requested.
        presenter.setTime();
        presenter.getData(lineId);

    }

    @Override
    public void showDate(List<PlanDateBean> list) {
        adapter.setList(list);
    }

    @Override
    public void showMonth(String month) {
        txtMonth.setText(month);
    }

    @Override
    public void showDateErr() {
    }

    @OnClick(R.id.img_left)
    public void clickMinusMonth() {
        presenter.minusMonth();
    }

    @OnClick(R.id.img_right)
    public void clickPlusMonth() {
        presenter.plusMonth();
    }


    @OnItemClick(R.id.gv)
    public void clickItem(int posi){

        // Cells the adapter marks as not selectable are ignored and the screen stays open.
        if(adapter.isCouldSel(posi)){
            PlanDateBean item = adapter.getItem(posi);
            Intent intent = new Intent();
            // Stored under detail_plan_sel, the same key PriceActivity reads and parses as a
            // TourGroupPlanListBean.
            intent.putExtra("detail_plan_sel" ,new Gson().toJson(item.getPlanBean()));
            setResult(BaseActivity.RESULT_OK ,intent);
            finish();
        }

    }


}
