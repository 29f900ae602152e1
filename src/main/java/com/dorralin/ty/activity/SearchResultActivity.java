/*
 * Shows the lines found for a keyword and date range in a pull-to-refresh list. The first load and
 * every refresh go through SearchResultPresenter.getData with the same three values read from the
 * launching intent. Results come back via showData, which appends them to the adapter and keeps
 * the share link. Loading finishes via hideProgress. Tapping a row opens DetailActivity, and the
 * right header action shares the result link.
 */
package com.dorralin.ty.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.dorralin.common_util.statusbar.StatusBarCompat;
import com.dorralin.ty.R;
import com.dorralin.ty.adapter.LineListAdapter;
import com.dorralin.ty.base.BaseActivity;
import com.dorralin.ty.bean.line.LineListBean;
import com.dorralin.ty.presenter.SearchResultPresenter;
import com.dorralin.ty.presenter.ipresenter.ISearchResultPresenter;
import com.dorralin.ty.presenter.iview.IsearchResultView;
import com.dorralin.ty.utils.DytUtil;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.umeng.socialize.UMShareAPI;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchResultActivity extends BaseActivity implements IsearchResultView {

    @BindView(R.id.lv)
    PullToRefreshListView lv;

    private ISearchResultPresenter presenter;

    private LineListAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_result;
    }

    private String keyword;

    private String shareUrl;

    @Override
    protected void init() {
        presenter = new SearchResultPresenter(this);

        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.status_bar));

        Intent intent = getIntent();

        // These keys match those written by SearchActivity.redirect2Result.
        keyword = intent.getStringExtra("search_keyword");
        final String startTime = intent.getStringExtra("search_start");
        final String endTime = intent.getStringExtra("search_end");

        lv.setAdapter(adapter = new LineListAdapter(this));
        // Only pulling down from the top triggers a reload, and there is no load-more from the
        // bottom.
        lv.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        lv.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                // The adapter is cleared first because showData appends, so a refresh without this
                // would duplicate every row.
                adapter.clear();
                presenter.getData(keyword, startTime, endTime);
            }
        });
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The pull-to-refresh list counts its refresh header as position 0, so the first
                // data row arrives as 1 and maps to adapter index 0.
                clickItem(i - 1);
            }
        });

        presenter.getData(keyword, startTime, endTime);
    }

    @Override
    public void clickRight(View view) {
        // Sharing does nothing until a non-empty link has arrived through showData.
        if (!TextUtils.isEmpty(shareUrl)) {
            // With the keyword 海边 the title becomes 【app name】精选推荐——“海边”. With an empty keyword
            // the quoted part is left off.
            String title = "【" + getString(R.string.app_name) + "】精选推荐";
            if (!TextUtils.isEmpty(keyword)) {
                title += "——\u201C" + keyword + "\u201D";
            }
            DytUtil.share(this, shareUrl, title, " ");
        }
    }

    @Override
    public void showData(List<LineListBean> list,String shareUrl) {
        adapter.addList(list);
        this.shareUrl=shareUrl;
    }

    @Override
    public void showProgress() {
        showLoading();
    }

    @Override
    public void hideProgress() {
        // lv can already be null here if the view was unbound before the request finished, and the
        // check guards that case.
        if (lv != null) {
            lv.onRefreshComplete();
        }
        hideLoading();
    }

    public void clickItem(int posi) {
        redirect2Detail(adapter.getItem(posi).getId());
    }

    public void redirect2Detail(int lineId) {
        Map<String, Integer> map = new HashMap<>();
        map.put("detail_lineid", lineId);
        redirectWithInt(DetailActivity.class, map, false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The sharing library needs the activity result to complete its share flow, so every
        // result is forwarded to it.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
