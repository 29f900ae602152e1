/*
 * Checks a phone into a PhoneType and a verify code into a plain boolean, and stores both.
 */
package com.dorralin.ty.presenter.imodel;

import com.dorralin.ty.presenter.type.PhoneType;

public interface IForgetModel {
    PhoneType checkPhone(String phone);

    boolean checkVerify(String verify);

    void setPhoneVerify(String phone, String verify);
}
