/*
 * Response type holding a list of TourGroupPlanListBean entries in TourGroupPlanList. These sit
 * next to the success flag and message that every BaseResponse carries.
 */
package com.dorralin.ty.net.response;

import com.dorralin.ty.bean.line.TourGroupPlanListBean;

import java.util.List;

public class PlanDateResponse extends BaseResponse {
    private List<TourGroupPlanListBean> TourGroupPlanList;

    public List<TourGroupPlanListBean> getTourGroupPlanList() {
        return TourGroupPlanList;
    }

    public void setTourGroupPlanList(List<TourGroupPlanListBean> tourGroupPlanList) {
        TourGroupPlanList = tourGroupPlanList;
    }
}
