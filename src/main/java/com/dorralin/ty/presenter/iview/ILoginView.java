/*
 * Supplies user and password text, shows an untyped user error and a PwdType password error, then
 * reports login success or failure, opens the forget screen or shows a call dialog.
 */
package com.dorralin.ty.presenter.iview;

import com.dorralin.ty.presenter.type.PwdType;

/**
 * 登录界面的view接口
 */

public interface ILoginView {
    String getUserName();

    void showUserErr();

    String getPwd();

    void showPwdErr(PwdType type);

    void loginSucces();

    void showLoginErr(String msg);

    void redirect2Forget();

    void showCallDialog();
}
