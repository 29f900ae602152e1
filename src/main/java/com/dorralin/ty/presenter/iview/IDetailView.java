/*
 * Shows a TourProductBean, or a no-data state when there is none.
 */
package com.dorralin.ty.presenter.iview;

import com.dorralin.ty.bean.line.TourProductBean;

public interface IDetailView {
    void showData(TourProductBean tourProductBean);

    void showNoData();
}
