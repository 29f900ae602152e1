/*
 * Holds the new password and its repeat as typed; DytUtil.checkRePwdType compares such a pair and
 * reports NOT_SAME when they differ.
 */
package com.dorralin.ty.presenter.model;

/**
 * desc : 修改密码form表单数据
 */
public class ChangePwdBean {

    private String newPwd;
    private String reNewPwd;

    public String getNewPwd() {
        return newPwd;
    }

    public void setNewPwd(String newPwd) {
        this.newPwd = newPwd;
    }

    public String getReNewPwd() {
        return reNewPwd;
    }

    public void setReNewPwd(String reNewPwd) {
        this.reNewPwd = reNewPwd;
    }
}
