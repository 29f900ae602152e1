/*
 * Carries the fields for changing an existing order, identified by OrderID: partner user, amounts,
 * tour plan, contact details, head counts and remarks. The single constructor takes fifteen values
 * in a fixed order and assigns each to its field. Setters cover all sixteen fields afterwards.
 * Nothing is validated or derived. Compared with CreateOrderPost, it adds OrderID, holds the
 * amounts as int and has no Price field.
 */
package com.dorralin.ty.net.post;

public class UpdateOrderPost extends BasePost {


    private int OrderID;
    private int PartnerUserID;
    /**
     * Amounts are int here while CreateOrderPost uses long, so a value above Integer.MAX_VALUE
     * (2147483647) cannot be carried in an update.
     */
    private int TotalAmount;
    private int OrderPrice;
    private int AmountSum;
    private int TourGroupPlanId;

    private String Contact;//联系人
    private String ContactMobile;//联系人电话（联系人手机或座机）
    private String UnitPhone;//单位电话
    /**
     * PeopleSum is passed separately from the three age counts; nothing checks that, say, 2
     * adults, 1 child and 0 older people add up to 3.
     */
    private int PeopleSum;//参团总数
    private String GroupUnit;

    private int AdultNum;//成人
    private int ChildrenNum;//儿童
    private int OldNum;//老人

    /**
     * Remarks are stored as passed, so null stays null.
     */
    private String OrderRemark;
    private String UserRemark;

    /**
     * Many neighbouring parameters share a type (six ints, then three Strings), so swapping two
     * arguments still compiles; keep call sites in this exact order.
     */
    public UpdateOrderPost(int orderID, int partnerUserID, int totalAmount, int orderPrice, int amountSum, int tourGroupPlanId,String contact,String contactMobile,String unitPhone,int peopleSum,int adultNum,int childrenNum,int oldNum,String orderRemark,String userRemark) {
        OrderID = orderID;
        PartnerUserID = partnerUserID;
        TotalAmount = totalAmount;
        OrderPrice = orderPrice;
        AmountSum = amountSum;
        TourGroupPlanId = tourGroupPlanId;

        Contact=contact;
        ContactMobile=contactMobile;
        UnitPhone=unitPhone;
        PeopleSum=peopleSum;
        AdultNum=adultNum;
        ChildrenNum=childrenNum;
        OldNum=oldNum;
        OrderRemark=orderRemark;
        UserRemark=userRemark;
    }

    public int getOrderID() {
        return OrderID;
    }

    public void setOrderID(int orderID) {
        OrderID = orderID;
    }

    public int getPartnerUserID() {
        return PartnerUserID;
    }

    public void setPartnerUserID(int partnerUserID) {
        PartnerUserID = partnerUserID;
    }

    public int getTotalAmount() {
        return TotalAmount;
    }

    public void setTotalAmount(int totalAmount) {
        TotalAmount = totalAmount;
    }

    public int getOrderPrice() {
        return OrderPrice;
    }

    public void setOrderPrice(int orderPrice) {
        OrderPrice = orderPrice;
    }

    public int getAmountSum() {
        return AmountSum;
    }

    public void setAmountSum(int amountSum) {
        AmountSum = amountSum;
    }

    public int getTourGroupPlanId() {
        return TourGroupPlanId;
    }

    public void setTourGroupPlanId(int tourGroupPlanId) {
        TourGroupPlanId = tourGroupPlanId;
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

    public int getPeopleSum() {
        return PeopleSum;
    }

    public void setPeopleSum(int peopleSum) {
        PeopleSum = peopleSum;
    }

    public String getGroupUnit() {
        return GroupUnit;
    }

    public void setGroupUnit(String groupUnit) {
        GroupUnit = groupUnit;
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

}
