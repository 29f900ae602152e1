/*
 * Holds and validates the new password pair on the reset-password screen: setPwdRePwd stores both
 * entries in a ForgetChangeBean, while checkPwd and checkRePwd return PwdType results computed by
 * DytUtil.
 */
package com.dorralin.ty.presenter.model;

import com.dorralin.ty.presenter.imodel.IForgetChangeModel;
import com.dorralin.ty.presenter.type.PwdType;
import com.dorralin.ty.utils.DytUtil;

/**
 * desc : 修改密码Model
 */

public class ForgetChangeModel implements IForgetChangeModel{
    private ForgetChangeBean bean;

    public ForgetChangeModel() {
        bean = new ForgetChangeBean();
    }

    @Override
    public void setPwdRePwd(String pwd, String rePwd) {
        bean.setPwd(pwd);
        bean.setRePwd(rePwd);
    }

    @Override
    public PwdType checkPwd(String pwd) {
        return DytUtil.checkPwdType(pwd);
    }

    @Override
    public PwdType checkRePwd(String pwd, String rePwd) {
        return DytUtil.checkRePwdType(pwd,rePwd);
    }
}
