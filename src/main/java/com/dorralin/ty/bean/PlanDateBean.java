package com.dorralin.ty.bean;

import com.dorralin.ty.bean.line.TourGroupPlanListBean;

/**
 * One day cell of the plan calendar; built locally, not read from JSON.
 */
public class PlanDateBean {

    private int id;// plan id, 0 when the day has no plan
    private String day;// day of month, "" for a blank cell
    private String price;
    private String remain;
    private String date;// yyyy-MM-dd of the plan
    private boolean today;
    private TourGroupPlanListBean planBean;// the plan of this day, null when none

    public static PlanDateBean create(int id, String day, String price, String remain, boolean today) {
        PlanDateBean bean = new PlanDateBean();
        bean.id = id;
        bean.day = day;
        bean.price = price;
        bean.remain = remain;
        bean.today = today;
        return bean;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getRemain() {
        return remain;
    }

    public void setRemain(String remain) {
        this.remain = remain;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public boolean isToday() {
        return today;
    }

    public void setToday(boolean today) {
        this.today = today;
    }

    public TourGroupPlanListBean getPlanBean() {
        return planBean;
    }

    public void setPlanBean(TourGroupPlanListBean planBean) {
        this.planBean = planBean;
    }
}
