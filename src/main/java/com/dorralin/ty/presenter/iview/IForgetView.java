/*
 * Supplies phone and verify text, shows a PhoneType error or an untyped verify error, starts the
 * countdown, reports failure, and redirects to the change step.
 */
package com.dorralin.ty.presenter.iview;

import com.dorralin.ty.presenter.type.PhoneType;

public interface IForgetView {
    String getPhone();

    void showPhoneErr(PhoneType type);

    void startVerifyCountdown();

    String getVerify();

    void showVerifyErr();

    void showFailed();

    void redirect2Change();
}
