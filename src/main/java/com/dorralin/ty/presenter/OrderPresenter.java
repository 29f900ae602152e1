/*
 * Serves the order list screen: it fetches one page of matching orders and builds the two filter
 * option lists. initSearchOrderList passes the page, page size, keyword and filter keys to
 * DytHttp.searchOrder. On success the orders go to showOrderList. On a failed response or
 * transport error the message is shown and refreshListComplete is called so the list's refresh
 * state ends. The filter builders return fresh lists whose keys are the label indices.
 */
package com.dorralin.ty.presenter;

import com.android.volley.VolleyError;
import com.dorralin.ty.bean.OrderConditionDateBean;
import com.dorralin.ty.bean.OrderConditionStatusBean;
import com.dorralin.ty.net.DYTListener;
import com.dorralin.ty.net.DytHttp;
import com.dorralin.ty.net.response.OrderSearchResponse;
import com.dorralin.ty.presenter.ipresenter.IOrderPresenter;
import com.dorralin.ty.presenter.iview.IOrderView;

import java.util.ArrayList;
import java.util.List;

public class OrderPresenter implements IOrderPresenter {
    private IOrderView orderView;

    public OrderPresenter(IOrderView orderView) {
        this.orderView = orderView;
    }

    /**
     * 获取搜索订单列表
     *
     * @param userId       请求用户 Id
     * @param pageIndex    页码
     * @param pageSize     每页条数
     * @param searchWord   搜索内容
     * @param timeFilter   时间筛选条目
     * @param statusFilter 状态筛选条目
     */
    @Override
    public void initSearchOrderList(int userId, int pageIndex, int pageSize, String searchWord, int timeFilter, int statusFilter) {
        // On success only showOrderList is called, and refreshListComplete is not; ending the
        // refresh state on that path is left to the view.
        DytHttp.searchOrder(userId, pageIndex, pageSize, searchWord, timeFilter, statusFilter, new DYTListener<OrderSearchResponse>() {
            @Override
            public void onSuccess(OrderSearchResponse orderSearchResponse) {
                if (orderSearchResponse.isIsSuccess()) {
                    orderView.showOrderList(orderSearchResponse.getOrderList());
                } else {
                    orderView.showErrMsg(orderSearchResponse.getMessage());
                    orderView.refreshListComplete();
                }
            }

            @Override
            public void onError(VolleyError error) {
                // A transport error takes the same route as a failed response: message first, then
                // refreshListComplete.
                orderView.showErrMsg(error.getMessage());
                orderView.refreshListComplete();
            }
        });
    }

    /**
     * 初始化日期筛选条件
     */
    @Override
    public List<OrderConditionDateBean> initDateOrderCondition() {
        // Each label's array index becomes its key, so "全部" gets 0 and "最近三个月" gets 4; reordering
        // or inserting labels changes the keys that mean each range.
        String[] date = {"全部", "最近一个星期", "最近两个星期", "最近一个月", "最近三个月"};
        List<OrderConditionDateBean> list = new ArrayList<>();
        for (int i = 0; i < date.length; i++) {
            OrderConditionDateBean conditionBean = new OrderConditionDateBean();
            conditionBean.setKey(i);
            conditionBean.setContont(date[i]);
            // Only the first entry ("全部", key 0) starts checked, so a new list always opens with
            // the unfiltered choice selected.
            if (i == 0) {
                conditionBean.setLastChecked(true);
            } else {
                conditionBean.setLastChecked(false);
            }
            list.add(conditionBean);
        }
        return list;
    }

    /**
     * 初始化状态筛选条件
     */
    @Override
    public List<OrderConditionStatusBean> initStatusOrderCondition() {
        // Same index-as-key scheme as the date filter: "全部" is 0 and "已取消" is 4. Each call builds
        // a new list, so checked state from an earlier list is not carried over.
        String[] status = {"全部", "未确认", "待付款", "交易完成", "已取消"};
        List<OrderConditionStatusBean> list = new ArrayList<>();
        for (int i = 0; i < status.length; i++) {
            OrderConditionStatusBean conditionBean = new OrderConditionStatusBean();
            conditionBean.setKey(i);
            conditionBean.setContont(status[i]);
            if (i == 0) {
                conditionBean.setLastChecked(true);
            } else {
                conditionBean.setLastChecked(false);
            }
            list.add(conditionBean);
        }
        return list;
    }

}
