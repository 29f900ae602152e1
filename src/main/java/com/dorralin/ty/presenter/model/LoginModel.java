/*
 * Stores the login form's account and password in a LoginBean and validates them; the account must
 * pass DytUtil's phone check, so it is treated as a phone number.
 */
package com.dorralin.ty.presenter.model;

import android.text.TextUtils;

import com.dorralin.common_util.util.CommonUtil;
import com.dorralin.ty.presenter.imodel.ILoginModel;
import com.dorralin.ty.presenter.type.PhoneType;
import com.dorralin.ty.presenter.type.PwdType;
import com.dorralin.ty.utils.DytUtil;

/**
 * desc :  登录Model
 */

public class LoginModel implements ILoginModel{

    private LoginBean loginBean;

    public LoginModel(){
        loginBean = new LoginBean();
    }

    @Override
    public void setUserPwd(String user, String pwd) {
        loginBean.setUser(user);
        loginBean.setPwd(pwd);
    }

    @Override
    public PhoneType checkUser(String user) {
        return DytUtil.checkPhoneType(user);
    }

    @Override
    public PwdType checkPwd(String pwd) {
        // An empty password gives NULL before CommonUtil.isPwd is called; otherwise isPwd decides
        // between NOT_PWD and OK.
        return TextUtils.isEmpty(pwd) ? PwdType.NULL : (!CommonUtil.isPwd(pwd) ? PwdType.NOT_PWD : PwdType.OK);
    }
}
