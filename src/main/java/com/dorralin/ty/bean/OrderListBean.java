/*
 * Plain record of one order row: ids, tour name, image path, departure, start date, traveller
 * counts, price and status. The accessors only read and write fields, so the caller must join
 * ImageUrl to the image service address and cut BeginDate as noted.
 */
package com.dorralin.ty.bean;

/**
 * One row of the order list.
 */
public class OrderListBean {

    private int Id;// 订单id
    private String OrderNo;// 订单编号
    /**
     * Id is the order and ProductID the line, so opening the order and opening the tour use
     * different fields.
     */
    private int ProductID;// 线路id
    private String TourName;
    /**
     * Unlike HotBean.ImageUrl, this is not a full address.
     */
    private String ImageUrl;// 图片路径，拼在图片服务地址后
    private String Departure;// 出发地
    private String BeginDate;// yyyy-MM-dd, a time may follow; callers read the first 10 characters
    private int AdultNum;
    private int ChildrenNum;
    private int OldNum;
    /**
     * A whole int, so no fractional part can be held.
     */
    private int OrderPrice;
    private int EnumOrderStatus;// 1 待确认 2 待付款 3、4 交易完成 5 已取消

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public String getOrderNo() {
        return OrderNo;
    }

    public void setOrderNo(String orderNo) {
        OrderNo = orderNo;
    }

    public int getProductID() {
        return ProductID;
    }

    public void setProductID(int productID) {
        ProductID = productID;
    }

    public String getTourName() {
        return TourName;
    }

    public void setTourName(String tourName) {
        TourName = tourName;
    }

    public String getImageUrl() {
        return ImageUrl;
    }

    public void setImageUrl(String imageUrl) {
        ImageUrl = imageUrl;
    }

    public String getDeparture() {
        return Departure;
    }

    public void setDeparture(String departure) {
        Departure = departure;
    }

    /**
     * Returned exactly as received; nothing here trims it, checks its length or parses it.
     */
    public String getBeginDate() {
        return BeginDate;
    }

    public void setBeginDate(String beginDate) {
        BeginDate = beginDate;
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

    public int getOrderPrice() {
        return OrderPrice;
    }

    public void setOrderPrice(int orderPrice) {
        OrderPrice = orderPrice;
    }

    /**
     * Returned raw; turning codes into text is left to callers, and two of the codes mean the same
     * state.
     */
    public int getEnumOrderStatus() {
        return EnumOrderStatus;
    }

    public void setEnumOrderStatus(int enumOrderStatus) {
        EnumOrderStatus = enumOrderStatus;
    }
}
