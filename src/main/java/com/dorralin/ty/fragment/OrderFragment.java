/*
 * Shows the user's orders as a paged pull-to-refresh list, filtered by search text, a date
 * condition and a status condition. Every query goes through searchOrderList, which reads the
 * search box and passes the user id, page, page size 10, text and both keys to OrderPresenter.
 * Results come back in showOrderList, which appends on a pull-up and replaces the list otherwise.
 * Two tabs toggle condition popups, and setDateCondition or setStatusCondition store a key and
 * reload from page 0. The list also reloads on resume and whenever a started screen returns result
 * code 1.
 */
package com.dorralin.ty.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorralin.common_util.statusbar.StatusBarCompat;
import com.dorralin.common_util.util.ToastUtil;
import com.dorralin.ty.MyApplication;
import com.dorralin.ty.R;
import com.dorralin.ty.activity.DetailActivity;
import com.dorralin.ty.activity.OrderDetailActivity;
import com.dorralin.ty.adapter.OrderListAdapter;
import com.dorralin.ty.base.BaseFragment;
import com.dorralin.ty.bean.OrderConditionDateBean;
import com.dorralin.ty.bean.OrderConditionStatusBean;
import com.dorralin.ty.bean.OrderListBean;
import com.dorralin.ty.dialog.OrderConditionPopWin;
import com.dorralin.ty.presenter.OrderPresenter;
import com.dorralin.ty.presenter.ipresenter.IOrderPresenter;
import com.dorralin.ty.presenter.iview.IOrderView;
import com.dorralin.ty.view.ClearEditText;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderFragment extends BaseFragment implements IOrderView {

    @BindView(R.id.order_time)
    LinearLayout orderTimeLL;

    @BindView(R.id.order_status)
    LinearLayout orderStatusLL;

    @BindView(R.id.order_list)
    PullToRefreshListView orderListView;

    @BindView(R.id.order_time_txt)
    TextView timeTxt;
    @BindView(R.id.order_time_img)
    ImageView timeImg;
    @BindView(R.id.order_status_txt)
    TextView statusTxt;
    @BindView(R.id.order_status_img)
    ImageView statusImg;
    @BindView(R.id.order_span_view)
    View spanView;


    @BindView(R.id.order_search_btn)
    LinearLayout order_search_btn;
    @BindView(R.id.order_search_ed)
    ClearEditText order_search_ed;

    private IOrderPresenter orderPresenter;
    private List<OrderListBean> orderListBeen = new ArrayList<>();
    private List<OrderConditionDateBean> dateBeen;
    private List<OrderConditionStatusBean> statusBeen;
    private OrderListAdapter adapter;
    /**
     * Tab toggles: true means the next tap on that tab opens its popup. Opening one tab sets the
     * other back to true, and resetDateAuth or resetStatusAuth restore it.
     */
    private boolean isFirstClickDate = true;
    private boolean isFirstClickStatus = true;
    /**
     * Set before each query and read in showOrderList to choose append (true) or replace (false).
     */
    private boolean isPullUp = false;
    /**
     * Condition keys sent with every query; both start at 0 and change only through
     * setDateCondition and setStatusCondition.
     */
    private int datekey = 0;
    private int stautsKey = 0;
    /**
     * Zero-based page number; refreshListView sets it to 0, and a pull-up adds 1 before asking.
     */
    private int pageIndex = 0;
    private final int pageSize = 10;
    private String searchWord = "";

    /**
     * Replaced by a new popup each time a condition tab opens.
     */
    private OrderConditionPopWin popWin;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order;
    }

    @Override
    protected void init() {
        orderPresenter = new OrderPresenter(this);
        // BOTH enables the header pull (refresh) and the footer pull (next page); the proxies
        // below label the footer with (false, true) and the header with (true, false).
        orderListView.setMode(PullToRefreshBase.Mode.BOTH);
        orderListView.getLoadingLayoutProxy(false, true).setPullLabel("上拉加载...");
        orderListView.getLoadingLayoutProxy(false, true).setReleaseLabel("放开我加载...");
        orderListView.getLoadingLayoutProxy(false, true).setRefreshingLabel("加载中...");
        orderListView.getLoadingLayoutProxy(true, false).setPullLabel("下拉刷新...");
        orderListView.getLoadingLayoutProxy(true, false).setReleaseLabel("放开我加载...");
        orderListView.getLoadingLayoutProxy(true, false).setRefreshingLabel("加载中...");

        orderListView.setAdapter(adapter = new OrderListAdapter(orderListBeen, getActivity(), this));
        // Both condition lists are built once here and emptied in onDestroy.
        dateBeen = orderPresenter.initDateOrderCondition();
        statusBeen = orderPresenter.initStatusOrderCondition();

        orderListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                isPullUp = false;
                refreshListView();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // The page number rises before the request, e.g. after page 0 a pull-up asks for
                // page 1. If page 1 comes back empty, showOrderList lowers it back to 0, so the
                // next pull-up retries page 1.
                pageIndex++;
                isPullUp = true;
                searchOrderList();
            }
        });

        order_search_ed.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean ret = false;
                // Starts a fresh search on the IME send action or on an Enter key press. The null
                // check is needed because an editor action can arrive without a key event.
                if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode() && event.getAction() == KeyEvent.ACTION_DOWN)) {
                    refreshListView();
                    // The keyboard is hidden only when it is shown, using the window token of the
                    // fragment's root view.
                    if (OrderDetailActivity.isKeyboardShown(getView())) {
                        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        if (imm != null) {
                            imm.hideSoftInputFromWindow(getView().getWindowToken(), 0);
                            Log.i("hh", "--------------------------------收起键盘");
                        }
                    }
                }
                // Every Enter key event, down or up, is reported as handled; everything else
                // returns false, including a send action without an event.
                if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    ret = true;
                }
                return ret;
            }
        });
    }

    @Override
    public void redirect2Detail(int id) {
        Map<String, Integer> map = new HashMap<>();
        map.put("detail_lineid", id);
        redirectWithInt(DetailActivity.class, map);
    }

    @Override
    public void refreshListComplete() {
        orderListView.onRefreshComplete();
    }


    /**
     * 每次显示时刷新订单列表
     */
    @Override
    public void onResume() {
        super.onResume();
        StatusBarCompat.setStatusBarColor(getActivity(), getResources().getColor(R.color.main));
        refreshListView();
    }

    private void searchOrderList() {
        // Reads the box on every call, so a pull-up pages through the text now in the box, not the
        // text of the last refresh.
        this.searchWord = order_search_ed.getText().toString();
        orderPresenter.initSearchOrderList(getApp().getCurrentUser().getId(), pageIndex, pageSize, searchWord, datekey, stautsKey);
    }

    @Override
    public void showOrderList(List<OrderListBean> orderListBeen) {
        if (isPullUp) {
            // A null or empty page on a pull-up shows a toast and steps pageIndex back, leaving
            // the list as it was.
            if (orderListBeen == null || orderListBeen.size() == 0) {
                ToastUtil.show("没有更多了");
                pageIndex--;
            } else {
                // Appends the page to the kept list and notifies the adapter.
                this.orderListBeen.addAll(orderListBeen);
                adapter.notifyDataSetChanged();
            }
        } else {
            // A null or empty result on a refresh clears the adapter, which then shares the kept
            // list again, so that later pages reach it.
            this.orderListBeen = orderListBeen != null ? orderListBeen : new ArrayList<OrderListBean>();
            if (orderListBeen != null && orderListBeen.size() > 0) {
                adapter.setList(orderListBeen);
            } else {
                adapter.clear();
                adapter.setList(this.orderListBeen);
            }
        }
        // Ends the pull animation whichever branch ran.
        orderListView.onRefreshComplete();
    }

    @Override
    public void refreshListView() {
        isPullUp = false;
        // Back to page 0 in replace mode, so the result swaps out the whole list.
        pageIndex = 0;

        searchOrderList();
    }

    @Override
    public void showErrMsg(String msg) {
        ToastUtil.show(msg);
    }

    @Override
    public void setDateCondition(int condition) {
        this.datekey = condition;
        refreshListView();
    }

    @Override
    public void setStatusCondition(int condition) {
        this.stautsKey = condition;
        refreshListView();
    }

    @Override
    public MyApplication getThisApp() {
        return this.getApp();
    }

    @Override
    public void redirectToDetail(Intent intent) {
        startActivityForResult(intent, 1);
    }

    @Override
    public void resetDateAuth() {
        isFirstClickDate = true;
    }

    @Override
    public void resetStatusAuth() {
        isFirstClickStatus = true;
    }

    @OnClick(R.id.order_search_btn)
    public void clickSearch() {
        searchWord = order_search_ed.getText().toString();
        if (TextUtils.isEmpty(searchWord)) {
            searchWord = "";
        }
        orderListView.setRefreshing(true);
        refreshListView();
        orderListView.onRefreshComplete();
    }

    @OnClick(R.id.order_time)
    public void clickOrderTime() {
        // The first tap highlights the tab and opens its popup; a second tap only resets the
        // colours of both tabs.
        if (isFirstClickDate) {
            changeTabShowDialog(R.id.order_time);
            isFirstClickDate = false;
            isFirstClickStatus = true;
        } else {
            isFirstClickDate = true;
            resetTabColor();
        }
    }

    @OnClick(R.id.order_status)
    public void clickOrderStatus() {
        if (isFirstClickStatus) {
            changeTabShowDialog(R.id.order_status);
            isFirstClickDate = true;
            isFirstClickStatus = false;
        } else {
            isFirstClickStatus = true;
            resetTabColor();
        }

    }

    public void changeTabShowDialog(int tabId) {
        // Ids other than the two tabs do nothing.
        switch (tabId) {
            case R.id.order_time:
                changeTabColor(R.id.order_time);
                showDateCondition();
                break;
            case R.id.order_status:
                changeTabColor(R.id.order_status);
                showStatusCondition();
                break;
        }
    }

    @Override
    public void showDateCondition() {
        // A new popup is built for each open, given the date list and true; showStatusCondition
        // builds the same with the status list and false.
        popWin = new OrderConditionPopWin(
                getActivity(),
                dateBeen, true, this);

        popWin.setOutsideTouchable(true);
        // An empty background together with outside touchable lets a touch outside the popup
        // dismiss it, since PopupWindow on older Android versions needs a background for that.
        popWin.setBackgroundDrawable(new BitmapDrawable());
        popWin.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popWin.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popWin.showAsDropDown(spanView);
    }

    @Override
    public void showStatusCondition() {
        popWin = new OrderConditionPopWin(
                getActivity(),
                statusBeen, false, this);

        popWin.setOutsideTouchable(true);
        popWin.setBackgroundDrawable(new BitmapDrawable());
        popWin.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popWin.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popWin.showAsDropDown(spanView);
    }

    @Override
    public void changeTabColor(int tabId) {
        // The chosen tab turns the main colour with an up triangle and the other turns black with
        // a down triangle; other ids change nothing.
        switch (tabId) {
            case R.id.order_time:
                timeTxt.setTextColor(getActivity().getApplication().getResources().getColor(R.color.main)); //时间颜色变主色
                timeImg.setImageResource(R.drawable.order_triangle_up);
                statusTxt.setTextColor(getActivity().getApplication().getResources().getColor(R.color.black)); //状态颜色变黑色
                statusImg.setImageResource(R.drawable.order_triangle_down);
                break;
            case R.id.order_status:
                timeTxt.setTextColor(getActivity().getApplication().getResources().getColor(R.color.black)); //时间颜色变黑色
                timeImg.setImageResource(R.drawable.order_triangle_down);
                statusTxt.setTextColor(getActivity().getApplication().getResources().getColor(R.color.main)); //状态颜色变主色
                statusImg.setImageResource(R.drawable.order_triangle_up);
                break;
        }
    }

    @Override
    public void resetTabColor() {
        timeTxt.setTextColor(getActivity().getApplication().getResources().getColor(R.color.black)); //时间颜色变黑色
        timeImg.setImageResource(R.drawable.order_triangle_down);
        statusTxt.setTextColor(getActivity().getApplication().getResources().getColor(R.color.black)); //状态颜色变黑色
        statusImg.setImageResource(R.drawable.order_triangle_down);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After the fragment is destroyed, resets both toggles and empties both condition lists.
        cleanBeanAndCondition();
    }

    private void cleanBeanAndCondition() {
        isFirstClickDate = true;
        isFirstClickStatus = true;
        if (dateBeen != null && dateBeen.size() > 0) {
            dateBeen.clear();
        }
        if (statusBeen != null && statusBeen.size() > 0) {
            statusBeen.clear();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the result code is checked, so any started screen that returns 1 triggers a page-0
        // reload.
        if (resultCode == 1) {
            refreshListView();
        }
    }
}
