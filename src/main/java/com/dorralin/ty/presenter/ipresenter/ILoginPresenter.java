/*
 * Login presenter actions: forgotten password, login with a user and password, and call center.
 */
package com.dorralin.ty.presenter.ipresenter;

public interface ILoginPresenter {
    void forgetPwd();
    void login(String user,String pwd);
    void callCenter();
}
