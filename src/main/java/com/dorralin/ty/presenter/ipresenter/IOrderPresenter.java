/*
 * Order-list presenter: builds the date and status condition lists, then searches a user's orders
 * by page index, page size, keyword and int time and status filters.
 */
package com.dorralin.ty.presenter.ipresenter;

import com.dorralin.ty.bean.OrderConditionDateBean;
import com.dorralin.ty.bean.OrderConditionStatusBean;

import java.util.List;

public interface IOrderPresenter {
    List<OrderConditionDateBean> initDateOrderCondition();

    List<OrderConditionStatusBean> initStatusOrderCondition();

    void initSearchOrderList(int userId, int pageIndex, int pageSize, String searchWord, int timeFilter, int statusFilter);
}
