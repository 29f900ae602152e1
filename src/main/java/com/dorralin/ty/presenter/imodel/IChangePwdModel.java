/*
 * Checks the original, new and repeated passwords into PwdType results; checkRePwd takes both new
 * entries, and setPwdRePwd stores them.
 */
package com.dorralin.ty.presenter.imodel;

import com.dorralin.ty.presenter.type.PwdType;

public interface IChangePwdModel {
    PwdType checkPwd(String pwd);

    PwdType checkOriginalPwd(String originalPwd);

    PwdType checkRePwd(String pwd, String rePwd);

    void setPwdRePwd(String pwd, String rePwd);
}
