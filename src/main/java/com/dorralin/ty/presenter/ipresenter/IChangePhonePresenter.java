/*
 * Presenter actions for the current phone: request a verify code, then submit the phone and code.
 */
package com.dorralin.ty.presenter.ipresenter;

public interface IChangePhonePresenter {
    void getVerify();

    void submit(String phone, String verify);
}
