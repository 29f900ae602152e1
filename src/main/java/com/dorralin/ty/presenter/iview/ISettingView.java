/*
 * Settings view: redirects to bind a phone or change the password, and logs out with a success or
 * error message.
 */
package com.dorralin.ty.presenter.iview;

public interface ISettingView {
    void redirctBindPhone();

    void redirctChangePwd();


    void logout();

    void logoutErr(String msg);

    void logoutSuccessfully();
}
