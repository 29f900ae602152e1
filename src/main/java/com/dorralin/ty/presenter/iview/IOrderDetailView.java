/*
 * Order-detail view: shows an OrderDetailDtoBean, messages and a button chosen by int type, sets
 * the title, result and info, and finishes.
 */
package com.dorralin.ty.presenter.iview;

import com.dorralin.ty.bean.OrderDetailDtoBean;

public interface IOrderDetailView {
    void showDetailInfo(OrderDetailDtoBean dtoBean);
    void finishDetail();
    void showMsg(String msg);
    void setTitleView();
    void setResult();
    void setInfo();
    void showBtn(int btnType);
}
