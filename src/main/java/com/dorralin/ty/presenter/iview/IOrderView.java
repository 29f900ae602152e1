/*
 * Order-list view: shows and sets date and status conditions by position, recolors tabs, shows and
 * refreshes the OrderListBean list, reports errors, and redirects to detail.
 */
package com.dorralin.ty.presenter.iview;

import android.content.Intent;

import com.dorralin.ty.MyApplication;
import com.dorralin.ty.bean.OrderListBean;

import java.util.List;

public interface IOrderView {
    void showDateCondition();

    void showStatusCondition();

    void setDateCondition(int position);

    void setStatusCondition(int position);

    /**
     * One of two redirect paths: this takes a prepared Intent, while redirect2Detail takes an
     * order id.
     */
    void redirectToDetail(Intent intent);

    void resetTabColor();

    void changeTabColor(int position);

    MyApplication getThisApp();

    void showOrderList(List<OrderListBean> dataList);

    void refreshListView();

    void showErrMsg(String msg);

    void refreshListComplete();

    void redirect2Detail(int orderId);

    void resetStatusAuth();

    void resetDateAuth();
}
