package com.dorralin.ty.presenter.ipresenter;

public interface IOrderDetailPresenter {
    void initOrderDetail(int orderId,int orderType);
    /**
     * Fifteen positional parameters, many of them ints; adultCount, childCount and babyCount must
     * stay in this order.
     */
    void updateOrderInfo(int orderId, int orderType, int adultCount, int childCount, int babyCount, int room, String linkNm, String linkTel, String linkEmail, int paySource, int status,int receiptStatus, int receiptType, String requestVisit, String comment);
}
