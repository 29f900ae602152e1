/*
 * Presenter actions for a new-phone screen: request a verify code, then submit the phone and code.
 */
package com.dorralin.ty.presenter.ipresenter;

public interface IChangePhoneChangePresenter {
    void getVerify();

    void submit(String phone, String verify);
}
