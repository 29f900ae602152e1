package com.dorralin.ty.presenter.ipresenter;

import com.dorralin.ty.bean.OrderConditionDateBean;
import com.dorralin.ty.bean.OrderConditionStatusBean;

import java.util.List;

public interface IOrderPresenter {
    List<OrderConditionDateBean> initDateOrderCondition();

    List<OrderConditionStatusBean> initStatusOrderCondition();

    /**
     * The final modifiers on interface parameters bind nothing; implementations may declare theirs
     * without final.
     */
    void initSearchOrderList(int customerId, int customerType, int dataYear, final String mobile, final int orderStatus, final int pageNum);
}
