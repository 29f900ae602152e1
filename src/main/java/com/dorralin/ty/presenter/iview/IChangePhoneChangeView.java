/*
 * View for a new phone: supplies phone and verify text, shows PhoneType and VerifyType errors,
 * starts the verify countdown, reports failure and redirects.
 */
package com.dorralin.ty.presenter.iview;

import com.dorralin.ty.presenter.type.PhoneType;
import com.dorralin.ty.presenter.type.VerifyType;

public interface IChangePhoneChangeView {
    String getNewPhone();

    void showNewPhoneErr(PhoneType type);

    void startVerifyCountdown();

    String getNewVerify();

    void showNewVerifyErr(VerifyType type);

    void showFailed();

    void redirctTo();
}
