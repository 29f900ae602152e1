/*
 * Builds the home screen: a pull-to-refresh hot list with a banner header row, and a top bar whose
 * background fades in as the list scrolls. One HomePresenter is created in init and shared by the
 * header row, the adapter and the top head view. It answers through showBanners, showHot,
 * hideProgress and the redirect methods. Data loads in init, on each pull-down, and on resume when
 * the application's ty name has changed. Each redirect opens another activity; the four sort
 * screens differ only by a sort_type string.
 */
package com.dorralin.ty.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ListView;

import butterknife.BindView;

import com.dorralin.common_util.statusbar.StatusBarCompat;
import com.dorralin.common_util.util.LogUtil;
import com.dorralin.ty.R;
import com.dorralin.ty.activity.ChangeTyActivity;
import com.dorralin.ty.activity.DetailActivity;
import com.dorralin.ty.activity.LineListActivity;
import com.dorralin.ty.activity.SearchActivity;
import com.dorralin.ty.activity.SortActivity;
import com.dorralin.ty.adapter.HomeHotAdapter;
import com.dorralin.ty.base.BaseFragment;
import com.dorralin.ty.bean.HotBean;
import com.dorralin.ty.bean.line.BannerBean;
import com.dorralin.ty.presenter.HomePresenter;
import com.dorralin.ty.presenter.ipresenter.IHomePresenter;
import com.dorralin.ty.presenter.iview.IHomeView;
import com.dorralin.ty.utils.DytUtil;
import com.dorralin.ty.view.HomeHeadView;
import com.dorralin.ty.view.HomeListHeadView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeFragment extends BaseFragment implements IHomeView {

    @BindView(R.id.layout_top)
    FrameLayout layoutTop;
    @BindView(R.id.lv_hot)
    PullToRefreshListView lvHot;
    @BindView(R.id.home_head)
    HomeHeadView homeHead;

    private HomeListHeadView headView;
    private IHomePresenter presenter;
    private HomeHotAdapter adapter;
    /**
     * Last ty name seen on resume; it starts empty and never holds null, so a resume reloads only
     * when the name differs from it.
     */
    private String oldTyName = "";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void init() {
        //创建
        presenter = new HomePresenter(this);

        headView = new HomeListHeadView(getContext());
        headView.setPresenter(presenter);

        // Added before setAdapter, so the banner row scrolls together with the hot items.
        lvHot.getRefreshableView().addHeaderView(headView);
        lvHot.setAdapter(adapter = new HomeHotAdapter(getContext(), presenter));

        // Banner height in pixels, read once and used by the scroll listener's thresholds.
        int bannerH = (int) getResources().getDimension(R.dimen.px360);
        lvHot.setOnScrollListener(new AbsListView.OnScrollListener() {
            int oldScrolly = 0;
            int statusBarHeight = DytUtil.getStatusBarHeight(getContext());

            @Override
            public void onScrollStateChanged(AbsListView absListView, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                int scrolly = getScrollY();
                LogUtil.i("y:" + scrolly);
                // onScroll fires many times per gesture, so the head state and colour are
                // recomputed only when the offset has changed.
                if (scrolly != oldScrolly) {
                    oldScrolly = scrolly;
                    // Switches the head view once the offset passes half the banner less the
                    // status bar, e.g. a banner of 360 and a status bar of 60 switch above 120.
                    homeHead.setRightCol(scrolly > bannerH / 2 - statusBarHeight);
                    //修改透明度
                    int alpha = scrolly > bannerH - layoutTop.getHeight() ? 255 : 255 * scrolly / bannerH;
                    // Alpha is 255 once the offset passes the banner height less the top bar
                    // height; below that it grows with the offset over the full banner height.
                    // E.g. with banner 360 and bar 120, offset 90 gives 255 * 90 / 360 = 63, and
                    // offset 250 gives 255.
                    layoutTop.setBackgroundColor(Color.argb(alpha, 255, 255, 255));
                }
            }
        });

        lvHot.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                // A pull-down reruns the same full load as init; the pull state ends when
                // hideProgress calls onRefreshComplete.
                presenter.getData();
            }
        });

        homeHead.setPresenter(presenter);

        //获取数据
        presenter.getData();
    }

    /**
     * Estimates the list's scroll offset from its first visible row. It assumes every row above,
     * but the zero-height pull header at position 0, has that row's height, e.g.
     * firstVisiblePosition 3, top -20 and height 100 give 20 + 2 * 100 = 220.
     * With no row yet it returns 0.
     */
    public int getScrollY() {
        View c = lvHot.getRefreshableView().getChildAt(0);
        if (c == null) {
            return 0;
        }
        int firstVisiblePosition = lvHot.getRefreshableView().getFirstVisiblePosition();
        int top = c.getTop();
        return -top + (firstVisiblePosition - 1) * c.getHeight();
    }


    @Override
    public void onResume() {
        super.onResume();
        StatusBarCompat.translucentStatusBar(getActivity());
        // A null name from the application never equals the stored empty string, so while the name
        // is null every resume reloads.
        if (!oldTyName.equals(getApp().getTyName())) {
            String tyName = getApp().getTyName();
            oldTyName = tyName == null ? "" : tyName;
            presenter.getData();
            homeHead.setTy(getApp().getTyName());
        }

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void showNetworkErr() {

    }

    /**
     * 获取Banner
     */
    @Override
    public void getCurrentBanner() {

    }

    @Override
    public void showBanners(List<BannerBean> imgs) {
        headView.setBanners(imgs);
    }

    @Override
    public void showHot(List<HotBean> list) {
        adapter.setList(list);
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {
        // Does nothing when the list field is null, so a callback that arrives with no bound view
        // is dropped.
        if (lvHot != null) {
            lvHot.onRefreshComplete();
        }
    }

    @Override
    public void redirect2Detail(int lineId) {
        Intent intent = new Intent(getContext(), DetailActivity.class);
        intent.putExtra("detail_lineid", lineId);
        startActivity(intent);
    }

    @Override
    public void redirect2Ty() {
        redirectTo(ChangeTyActivity.class);
    }

    @Override
    public void redirect2Search() {
        redirectTo(SearchActivity.class);
    }

    @Override
    public void redirect2Recommend() {
        redirect2Sort("sort_all");
    }

    @Override
    public void redirect2Abroad() {
        redirect2Sort("sort_abroad");
    }

    @Override
    public void redirect2Internal() {
        redirect2Sort("sort_internal");
    }

    @Override
    public void redirect2Province() {
        redirect2Sort("sort_province");
    }

    @Override
    public void redirect2LineList(int areaId) {
        // The area id goes through redirectWithInt under the key line_terminal_id.
        Map<String, Integer> map = new HashMap<>();
        map.put("line_terminal_id", areaId);
        redirectWithInt(LineListActivity.class, map);
    }

    /**
     * Opens SortActivity with the given string under sort_type; recommend, abroad, internal and
     * province differ only in that value.
     */
    private void redirect2Sort(String type) {
        Map<String, String> map = new HashMap<>();
        map.put("sort_type", type);
        redirectTo(SortActivity.class, map);
    }
}
