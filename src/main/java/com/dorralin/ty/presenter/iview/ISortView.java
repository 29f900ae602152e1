/*
 * Shows a SortBean list, or a request error message.
 */
package com.dorralin.ty.presenter.iview;

import com.dorralin.ty.bean.SortBean;

import java.util.List;

public interface ISortView {
    void showData(List<SortBean> list);

    void showRequestErr(String msg);
}
