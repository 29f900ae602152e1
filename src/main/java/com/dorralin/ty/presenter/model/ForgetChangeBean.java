/*
 * Holds the new password and its repeat from the forgot-password form; nothing here checks that
 * the two match.
 */
package com.dorralin.ty.presenter.model;

/**
 * desc : 忘记密码-设置新密码form表单数据
 */
public class ForgetChangeBean {

    private String pwd;
    private String rePwd;

    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public String getRePwd() {
        return rePwd;
    }

    public void setRePwd(String rePwd) {
        this.rePwd = rePwd;
    }
}
