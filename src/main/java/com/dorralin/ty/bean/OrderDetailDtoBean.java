/*
 * Plain record of one order's detail: tour date and length, prices, seats left, contact data,
 * travellers by group, remarks and status. Each accessor only reads or writes its field, with no
 * checks or conversion, so dates and phone numbers stay as the strings received.
 */
package com.dorralin.ty.bean;

/**
 * The order detail returned under OrderDetailDto.
 */
public class OrderDetailDtoBean {

    private int Id;// 订单id
    private int TourGroupPlanId;
    private int Days;
    /**
     * Stays a string; nothing here parses it or checks its format.
     */
    private String TourDate;// 出游日期 yyyy-MM-dd
    /**
     * Prices here are whole ints, so no fractional part can be held.
     */
    private int PartnerPrice;// 同业单价
    private int AmountSum;// 总价
    private int SYCount;// 剩余位数
    private String Contact;
    /**
     * ContactMobile and UnitPhone are strings, so leading zeros and separators survive as
     * received.
     */
    private String ContactMobile;
    private String UnitPhone;
    /**
     * Traveller counts are kept per group; this class holds no total.
     */
    private int AdultNum;
    private int ChildrenNum;
    private int OldNum;
    /**
     * OrderRemark and UserRemark are separate fields, and each stays null until set.
     */
    private String OrderRemark;
    private String UserRemark;
    private int EnumOrderStatus;// same codes as OrderListBean
    /**
     * A page address, not HTML content; nothing here loads it.
     */
    private String JourneyHtmlUrl;// 行程介绍页面

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public int getTourGroupPlanId() {
        return TourGroupPlanId;
    }

    public void setTourGroupPlanId(int tourGroupPlanId) {
        TourGroupPlanId = tourGroupPlanId;
    }

    public int getDays() {
        return Days;
    }

    public void setDays(int days) {
        Days = days;
    }

    public String getTourDate() {
        return TourDate;
    }

    public void setTourDate(String tourDate) {
        TourDate = tourDate;
    }

    public int getPartnerPrice() {
        return PartnerPrice;
    }

    public void setPartnerPrice(int partnerPrice) {
        PartnerPrice = partnerPrice;
    }

    public int getAmountSum() {
        return AmountSum;
    }

    public void setAmountSum(int amountSum) {
        AmountSum = amountSum;
    }

    public int getSYCount() {
        return SYCount;
    }

    public void setSYCount(int syCount) {
        SYCount = syCount;
    }

    public String getContact() {
        return Contact;
    }

    public void setContact(String contact) {
        Contact = contact;
    }

    public String getContactMobile() {
        return ContactMobile;
    }

    public void setContactMobile(String contactMobile) {
        ContactMobile = contactMobile;
    }

    public String getUnitPhone() {
        return UnitPhone;
    }

    public void setUnitPhone(String unitPhone) {
        UnitPhone = unitPhone;
    }

    public int getAdultNum() {
        return AdultNum;
    }

    public void setAdultNum(int adultNum) {
        AdultNum = adultNum;
    }

    public int getChildrenNum() {
        return ChildrenNum;
    }

    public void setChildrenNum(int childrenNum) {
        ChildrenNum = childrenNum;
    }

    public int getOldNum() {
        return OldNum;
    }

    public void setOldNum(int oldNum) {
        OldNum = oldNum;
    }

    public String getOrderRemark() {
        return OrderRemark;
    }

    public void setOrderRemark(String orderRemark) {
        OrderRemark = orderRemark;
    }

    public String getUserRemark() {
        return UserRemark;
    }

    public void setUserRemark(String userRemark) {
        UserRemark = userRemark;
    }

    public int getEnumOrderStatus() {
        return EnumOrderStatus;
    }

    public void setEnumOrderStatus(int enumOrderStatus) {
        EnumOrderStatus = enumOrderStatus;
    }

    public String getJourneyHtmlUrl() {
        return JourneyHtmlUrl;
    }

    public void setJourneyHtmlUrl(String journeyHtmlUrl) {
        JourneyHtmlUrl = journeyHtmlUrl;
    }
}
