/*
 * Cancel-order request body holding the order id and the id of the user asking, both set by the
 * constructor after BasePost's setup.
 */
package com.dorralin.ty.net.post;

public class OrderCancelPost extends BasePost {

    private int OrderID;
    private int UserID;

    public OrderCancelPost(int orderID, int userID) {
        super();

        OrderID = orderID;
        UserID = userID;
    }

    public int getOrderID() {
        return OrderID;
    }

    public void setOrderID(int orderID) {
        OrderID = orderID;
    }

    public int getUserID() {
        return UserID;
    }

    public void setUserID(int userID) {
        UserID = userID;
    }
}
