/*
 * Line-list view: shows progress, data, a no-data state or a net error, clears the list, and
 * redirects to detail by line id.
 */
package com.dorralin.ty.presenter.iview;

import com.dorralin.ty.bean.line.LineListBean;

import java.util.List;

public interface ILineListView {
    void showProgress();

    void hideProgress();

    void showData(List<LineListBean> list);

    void showNetErr(String msg);

    void redirect2Detail(int lineId);

    void showNoData();

    void clearData();
}
