/*
 * Holds the new phone number and verification code that the change-phone form posts, on top of
 * whatever fields PostBean carries.
 */
package com.dorralin.ty.presenter.model;

import com.dorralin.common_util.net.PostBean;

/**
 * desc : 存放更新手机form表单的post请求需要提交的数据
 */

public class ChangePhoneChangeBean extends PostBean {

    private String newPhone;
    private String verify;

    public String getNewPhone() {
        return newPhone;
    }

    public void setNewPhone(String newPhone) {
        this.newPhone = newPhone;
    }

    public String getVerify() {
        return verify;
    }

    public void setVerify(String verify) {
        this.verify = verify;
    }
}
