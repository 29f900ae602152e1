/*
 * Change-password view: supplies the original, new and repeated passwords, each with its own
 * PwdType error display, then reports success or a message and redirects to login.
 */
package com.dorralin.ty.presenter.iview;

import com.dorralin.ty.presenter.type.PwdType;

public interface IChangePwdView {
    String getOriginalPwd();

    void showOriginalPwdErr(PwdType type);

    String getNewPwd();

    void showPwdErr(PwdType type);

    String getRePwd();

    void showRePwdErr(PwdType type);

    void changeSuccess();

    void showChangeErr(String msg);

    void redirctToLogin();
}
