/*
 * Checks a login user name into a PhoneType and a password into a PwdType, then stores the user
 * and password pair.
 */
package com.dorralin.ty.presenter.imodel;

import com.dorralin.ty.presenter.type.PhoneType;
import com.dorralin.ty.presenter.type.PwdType;

public interface ILoginModel {
    PhoneType checkUser(String user);
    PwdType checkPwd(String pwd);
    void setUserPwd(String user,String pwd);
}
