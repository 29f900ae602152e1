/*
 * Holds the phone and verify code typed into the form, unchecked; either one is null until its
 * setter runs.
 */
package com.dorralin.ty.presenter.model;

/**
 * desc : 更换手机-当前手机form表单数据
 */
public class ChangePhoneBean {

    private String phone;
    private String verify;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getVerify() {
        return verify;
    }

    public void setVerify(String verify) {
        this.verify = verify;
    }
}
