/*
 * Request body naming one order and a user, with an integer order status and a limit value; the
 * constructor sets all four fields.
 */
package com.dorralin.ty.net.post;

public class OrderPost extends BasePost {
    /*
      { "orderId":0,"userId":0,"enumOrderStatus":10,"limitDate":0}
     */
    private int orderId;
    private int userId;
    private int enumOrderStatus;
    /**
     * limitDate is an int, not a date type, so callers pass a number.
     */
    private int limitDate;

    /**
     * Parameters are stored in the same order as the keys in the sample above, with no validation.
     */
    public OrderPost(int orderId, int userId, int enumOrderStatus, int limitDate) {
        this.orderId = orderId;
        this.userId = userId;
        this.enumOrderStatus = enumOrderStatus;
        this.limitDate = limitDate;
    }

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getEnumOrderStatus() {
        return enumOrderStatus;
    }

    public void setEnumOrderStatus(int enumOrderStatus) {
        this.enumOrderStatus = enumOrderStatus;
    }

    public int getLimitDate() {
        return limitDate;
    }

    public void setLimitDate(int limitDate) {
        this.limitDate = limitDate;
    }
}
