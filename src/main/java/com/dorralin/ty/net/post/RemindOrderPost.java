/*
 * Remind-order request body: after BasePost's setup, the constructor stores the order id and
 * number, the user's id and name, and the name of the user's travel company. Each getter and
 * setter reads or writes one field with no checks.
 */
package com.dorralin.ty.net.post;

public class RemindOrderPost extends BasePost {

    private int OrderID;
    private String OrderNo;
    private int UserID;
    private String UserName;
    private String PartnerName;// 用户所属旅行社名称

    /**
     * The three strings come in the order orderNo, userName, partnerName; passing them in another
     * order still compiles but sends the wrong values.
     */
    public RemindOrderPost(int orderID, String orderNo, int userID, String userName, String partnerName) {
        super();

        OrderID = orderID;
        OrderNo = orderNo;
        UserID = userID;
        UserName = userName;
        PartnerName = partnerName;
    }

    public int getOrderID() {
        return OrderID;
    }

    public void setOrderID(int orderID) {
        OrderID = orderID;
    }

    public String getOrderNo() {
        return OrderNo;
    }

    public void setOrderNo(String orderNo) {
        OrderNo = orderNo;
    }

    public int getUserID() {
        return UserID;
    }

    public void setUserID(int userID) {
        UserID = userID;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getPartnerName() {
        return PartnerName;
    }

    public void setPartnerName(String partnerName) {
        PartnerName = partnerName;
    }
}
