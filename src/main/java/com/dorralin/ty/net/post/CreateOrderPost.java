/*
 * Carries the fields for creating a tour-group order: the plan id, contact and unit details, head
 * counts by age group, amounts and remarks. The class declares no constructor, so every field
 * starts at 0 or null. A caller fills the fields through the setters before the object is sent. No
 * method checks or derives any value; the class only stores what it is given.
 */
package com.dorralin.ty.net.post;

public class CreateOrderPost extends BasePost {

	private int PartnerUserID;// 合作社用户id
	/**
	 * Nothing recomputes this from PeopleSum and Price, so for 3 people at a Price of 1000 the
	 * caller must set 3000 itself.
	 */
	private long TotalAmount;// （参团人*价格=总价格）总费用
    /**
     * OrderPrice, AmountSum and TotalAmount are long, unlike the int amounts in UpdateOrderPost,
     * so copying them across narrows the type.
     */
    private long OrderPrice;// 实际支付
   private long AmountSum;// 支付优惠

	private int TourGroupPlanId;//行程计划id
	private String Contact;//联系人
	private String ContactMobile;//联系人电话（联系人手机或座机）
	private String GroupUnit;//单位
	private String UnitPhone;//单位电话

	/**
	 * PeopleSum is stored apart from AdultNum, ChildrenNum and OldNum, and no code keeps it equal
	 * to their sum; for example, 2 + 1 + 0 should be set as 3 by the caller.
	 */
	private int PeopleSum;//参团总数
	private int AdultNum;//成人
	private int ChildrenNum;//儿童
	private int OldNum;//老人
	/**
	 * Per-person price, set independently of the totals above.
	 */
	private long Price;
    /**
     * Both remarks stay null unless their setters are called.
     */
    private String OrderRemark;
    private String UserRemark;

    public int getPartnerUserID() {
        return PartnerUserID;
    }

    public void setPartnerUserID(int partnerUserID) {
        PartnerUserID = partnerUserID;
    }

    public long getTotalAmount() {
        return TotalAmount;
    }

    public void setTotalAmount(long totalAmount) {
        TotalAmount = totalAmount;
    }

    public long getOrderPrice() {
        return OrderPrice;
    }

    public void setOrderPrice(long orderPrice) {
        OrderPrice = orderPrice;
    }

    public long getAmountSum() {
        return AmountSum;
    }

    public void setAmountSum(long amountSum) {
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

    public String getGroupUnit() {
        return GroupUnit;
    }

    public void setGroupUnit(String groupUnit) {
        GroupUnit = groupUnit;
    }

    public int getPeopleSum() {
        return PeopleSum;
    }

    public void setPeopleSum(int peopleSum) {
        PeopleSum = peopleSum;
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

    public long getPrice() {
        return Price;
    }

    public void setPrice(long price) {
        Price = price;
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
