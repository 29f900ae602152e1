/*
 * Checks a new password and its repeat into PwdType results and stores the pair.
 */
package com.dorralin.ty.presenter.imodel;

import com.dorralin.ty.presenter.type.PwdType;

public interface IForgetChangeModel {
    PwdType checkPwd(String pwd);

    PwdType checkRePwd(String pwd, String rePwd);

    void setPwdRePwd(String pwd, String rePwd);
}
