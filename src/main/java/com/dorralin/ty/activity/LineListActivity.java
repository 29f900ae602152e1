/*
 * Lists lines for one area id, read from the launching intent's line_terminal_id extra (0 if
 * absent), with pull-to-refresh and a sort popup. The activity asks LineListPresenter for data
 * from today up to 9999-01-01. The presenter answers through the ILineListView callbacks, which
 * append rows to LineListAdapter or show a toast. Tapping a row opens DetailActivity with that
 * row's id. The header's right button opens the popup and shows a cancel label until the popup is
 * dismissed.
 */
package com.dorralin.ty.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import butterknife.BindView;

import com.dorralin.common_util.statusbar.StatusBarCompat;
import com.dorralin.common_util.util.ToastUtil;
import com.dorralin.ty.R;
import com.dorralin.ty.adapter.LineListAdapter;
import com.dorralin.ty.base.BaseActivity;
import com.dorralin.ty.bean.line.LineListBean;
import com.dorralin.ty.presenter.LineListPresenter;
import com.dorralin.ty.presenter.ipresenter.ILineListPresenter;
import com.dorralin.ty.presenter.iview.ILineListView;
import com.dorralin.ty.utils.DateUtil;
import com.dorralin.ty.view.HeadView;
import com.dorralin.ty.view.SortPopwindow;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LineListActivity extends BaseActivity implements ILineListView {
    @BindView(R.id.head)
    HeadView head;
    @BindView(R.id.lv)
    PullToRefreshListView lv;
    private int areaId = 0;
    private ILineListPresenter presenter;
    private LineListAdapter adapter;
    private SortPopwindow popwindow;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_lines;
    }

    @Override
    protected void init() {
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.status_bar));
        presenter = new LineListPresenter(this);
        areaId = getIntent().getIntExtra("line_terminal_id", 0);
        lv.setAdapter(adapter = new LineListAdapter(this));
        lv.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        lv.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                // The adapter is emptied before reloading, because showData appends rows rather
                // than replacing them.
                adapter.clear();
                presenter.getData(areaId, DateUtil.getCurrentDate(), "9999-01-01");
            }
        });
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The pull-to-refresh header takes list position 0, so positions are shifted down
                // by one. For example, tapping the first row gives position 1, which is adapter
                // item 0.
                clickItem(position - 1);
            }
        });
        presenter.getData(areaId, DateUtil.getCurrentDate(), "9999-01-01");
    }

    @Override
    public void clickRight(View view) {
        showPop();
    }

    @Override
    public void showData(List<LineListBean> list) {
        adapter.addList(list);
    }

    @Override
    public void showNoData() {
        ToastUtil.show("暂无数据");
    }

    @Override
    public void showNetErr(String msg) {
        ToastUtil.show(msg);
    }

    @Override
    public void redirect2Detail(int lineId) {
        Map<String, Integer> map = new HashMap<>();
        map.put("detail_lineid", lineId);
        redirectWithInt(DetailActivity.class, map, false);
    }

    @Override
    public void clearData() {
        adapter.clear();
    }

    @Override
    public void showProgress() {
    }

    @Override
    public void hideProgress() {
        // The null check lets this callback run even when lv is no longer bound.
        if (lv != null) {
            lv.onRefreshComplete();
        }
    }

    private void showPop() {
        // The popup is built once and then reused. Its dismiss listener puts the filter label back
        // in the main colour, undoing the black cancel label set below.
        if (popwindow == null) {
            popwindow = new SortPopwindow(this, presenter);
            popwindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    head.setRight(getString(R.string.filter),getResources().getColor(R.color.main));
                }
            });
        }
        popwindow.showAsDropDown(head);
        head.setRight(getString(R.string.cancel),Color.BLACK);
    }
    public void clickItem(int posi) {
        // posi must be a valid adapter index; this method does no range check.
        redirect2Detail(adapter.getItem(posi).getId());
    }
}
