/*
 * Checks a phone and verify code into PhoneType and VerifyType results and stores the pair.
 */
package com.dorralin.ty.presenter.imodel;

import com.dorralin.ty.presenter.type.PhoneType;
import com.dorralin.ty.presenter.type.VerifyType;

public interface IChangePhoneModel {
    PhoneType checkPhone(String phone);

    VerifyType checkVerify(String verify);

    void setPhoneVerify(String phone, String verify);
}
