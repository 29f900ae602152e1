package com.dorralin.ty.bean.line;

import java.util.List;

/**
 * One group plan (班期) of a tour.
 */
public class TourGroupPlanListBean {

    private int Id;// 班期id
    private String BeginDate;// yyyy-MM-dd, a time may follow; callers read the first 10 characters
    private String EndDate;// yyyy-MM-dd, a time may follow; callers read the first 10 characters
    private int Days;
    private int DefaultPrice;// 门市价
    private int PartnerPrice;// 同业价
    private int SYCount;// 剩余位数
    private TourUserBean User;// 负责人
    private List<PriceListBean> PriceList;// 其他价格

    /**
     * Remaining seats; the same value as getSYCount().
     */
    public int getRemain() {
        return SYCount;
    }

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public String getBeginDate() {
        return BeginDate;
    }

    public void setBeginDate(String beginDate) {
        BeginDate = beginDate;
    }

    public String getEndDate() {
        return EndDate;
    }

    public void setEndDate(String endDate) {
        EndDate = endDate;
    }

    public int getDays() {
        return Days;
    }

    public void setDays(int days) {
        Days = days;
    }

    public int getDefaultPrice() {
        return DefaultPrice;
    }

    public void setDefaultPrice(int defaultPrice) {
        DefaultPrice = defaultPrice;
    }

    public int getPartnerPrice() {
        return PartnerPrice;
    }

    public void setPartnerPrice(int partnerPrice) {
        PartnerPrice = partnerPrice;
    }

    public int getSYCount() {
        return SYCount;
    }

    public void setSYCount(int syCount) {
        SYCount = syCount;
    }

    public TourUserBean getUser() {
        return User;
    }

    public void setUser(TourUserBean user) {
        User = user;
    }

    public List<PriceListBean> getPriceList() {
        return PriceList;
    }

    public void setPriceList(List<PriceListBean> priceList) {
        PriceList = priceList;
    }
}
