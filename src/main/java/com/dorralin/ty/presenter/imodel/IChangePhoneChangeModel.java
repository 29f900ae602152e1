/*
 * Model contract for a new phone: checks phone and verify code into PhoneType and VerifyType,
 * stores the pair, and exposes a ChangePhoneChangeBean.
 */
package com.dorralin.ty.presenter.imodel;

import com.dorralin.ty.presenter.model.ChangePhoneChangeBean;
import com.dorralin.ty.presenter.type.PhoneType;
import com.dorralin.ty.presenter.type.VerifyType;

public interface IChangePhoneChangeModel {
    PhoneType checkPhone(String phone);

    VerifyType checkVerify(String verify);

    void setPhoneVerify(String phone, String verify);

    ChangePhoneChangeBean getBean();
}
