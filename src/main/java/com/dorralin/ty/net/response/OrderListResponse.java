/*
 * Order list response: the common fields from BaseResponse plus a list of orders, which is null
 * when not set.
 */
package com.dorralin.ty.net.response;

import com.dorralin.ty.bean.OrderListBean;

import java.util.List;

public class OrderListResponse extends BaseResponse {

    private List<OrderListBean> OrderList;

    public List<OrderListBean> getOrderList() {
        return OrderList;
    }

    public void setOrderList(List<OrderListBean> orderList) {
        OrderList = orderList;
    }
}
