/*
 * Holds the user name and password typed on the login form, unchecked, each null until its setter
 * runs.
 */
package com.dorralin.ty.presenter.model;

/**
 * desc : 登录form表单数据
 */
public class LoginBean {

    private String user;
    private String pwd;

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }
}
