package com.dorralin.ty.presenter.ipresenter;

public interface IOrderDetailPresenter {
    void initOrderDetail(int orderId,int userId);
    /**
     * Fifteen positional parameters, many of them ints; adultNum, childrenNum and oldNum must
     * stay in this order.
     */
    void updateOrderInfo(int orderId, int partnerUserId, int totalAmount, int totalPrice, int amountSum, int tourGroupPlanId, String contact, String contactMobile, String unitPhone, int peopleSum, int adultNum,int childrenNum, int oldNum, String orderRemark, String userRemark);
}
