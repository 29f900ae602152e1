/*
 * Response type wrapping one OrderDetailDtoBean, kept in OrderDetailDto, next to the success flag
 * and message inherited from BaseResponse.
 */
package com.dorralin.ty.net.response;

import com.dorralin.ty.bean.OrderDetailDtoBean;

public class OrderDetailRespone extends BaseResponse {
    private OrderDetailDtoBean OrderDetailDto;


    public OrderDetailDtoBean getOrderDetailDtoBean() {
        return OrderDetailDto;
    }

    public void setOrderDetailDtoBean(OrderDetailDtoBean OrderDetailDto) {
        this.OrderDetailDto = OrderDetailDto;
    }
}
