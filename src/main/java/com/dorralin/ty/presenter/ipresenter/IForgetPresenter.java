/*
 * Forgotten-password presenter: requests a verify code, then submits the phone and code.
 */
package com.dorralin.ty.presenter.ipresenter;

public interface IForgetPresenter {
    void getVerify();
    void submit(String phone, String verify);
}
