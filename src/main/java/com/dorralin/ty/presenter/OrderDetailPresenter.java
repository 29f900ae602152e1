/*
 * Sends the order-detail and order-update requests through DytHttp and routes each reply to the
 * view given in the constructor. A response with its success flag set delivers the detail bean or
 * a confirmation to the view. A response without it sends the server's message to showMsg. Both
 * callbacks use orderDetailView, so the presenter must be built with its view before any request
 * is made.
 */
package com.dorralin.ty.presenter;

import com.android.volley.VolleyError;
import com.dorralin.common_util.util.ToastUtil;
import com.dorralin.ty.net.DYTListener;
import com.dorralin.ty.net.DytHttp;
import com.dorralin.ty.net.response.BaseResponse;
import com.dorralin.ty.net.response.OrderDetailRespone;
import com.dorralin.ty.presenter.ipresenter.IOrderDetailPresenter;
import com.dorralin.ty.presenter.iview.IOrderDetailView;

public class OrderDetailPresenter implements IOrderDetailPresenter {
    private IOrderDetailView orderDetailView;

    public OrderDetailPresenter(IOrderDetailView orderDetailView) {
        this.orderDetailView = orderDetailView;
    }

    /**
     * 获取订单详情
     *
     * @param orderId 订单id
     * @param userId  用户id
     */
    @Override
    public void initOrderDetail(int orderId, int userId) {
        // The request is asynchronous: this method returns at once, and the result reaches the
        // view only through the listener below.
        DytHttp.getDetailByOrderId(orderId, userId, new DYTListener<OrderDetailRespone>() {
            @Override
            public void onSuccess(OrderDetailRespone orderDetailRespone) {
                if (orderDetailRespone.isIsSuccess()) {
                    orderDetailView.showDetailInfo(orderDetailRespone.getOrderDetailDtoBean());
                } else {
                    orderDetailView.showMsg(orderDetailRespone.getMessage());
                }
            }

            @Override
            public void onError(VolleyError error) {
                // DYTListener's own onError runs first, then the Volley error message is toasted
                // directly; the view gets no callback, so it cannot react to a failed load.
                super.onError(error);
                ToastUtil.show(error.getMessage());
            }
        });
    }

    @Override
    public void updateOrderInfo(int orderId, int partnerUserId, int totalAmount, int totalPrice, int amountSum,
                                int tourGroupPlanId, String contact, String contactMobile, String unitPhone,
                                int peopleSum, int adultNum, int childrenNum, int oldNum,
                                String orderRemark, String userRemarknew) {
        DytHttp.updateOrderInfo(orderId, partnerUserId, totalAmount, totalPrice, amountSum, tourGroupPlanId, contact,
                contactMobile, unitPhone, peopleSum, adultNum, childrenNum, oldNum, orderRemark, userRemarknew,
                new DYTListener<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        // On success, the fixed confirmation is shown before finishDetail, so the
                        // message is raised while the detail screen is still open.
                        if (baseResponse.isIsSuccess()) {
                            orderDetailView.showMsg("更新成功！");
                            orderDetailView.finishDetail();
                        } else {
                            orderDetailView.showMsg(baseResponse.getMessage());
                        }
                    }

                    @Override
                    public void onError(VolleyError error) {
                        // Only DYTListener's own handling runs here, so after a transport error
                        // the view shows nothing and stays open.
                        super.onError(error);
                    }
                });
    }
}
