/*
 * Holds the phone and verify code typed on the forgot-password form, with no checks; either one is
 * null until set.
 */
package com.dorralin.ty.presenter.model;

/**
 * desc : 忘记密码form表单数据
 */
public class ForgetBean {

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
