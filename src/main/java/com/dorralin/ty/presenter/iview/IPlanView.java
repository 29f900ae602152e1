/*
 * Shows the month text and a list of PlanDateBean dates, or a date error.
 */
package com.dorralin.ty.presenter.iview;

import com.dorralin.ty.bean.PlanDateBean;

import java.util.List;

public interface IPlanView {
    void showMonth(String monthData);

    void showDate(List<PlanDateBean> dates);

    void showDateErr();
}
