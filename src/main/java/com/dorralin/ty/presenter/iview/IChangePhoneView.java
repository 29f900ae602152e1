/*
 * View for the current phone: supplies phone and verify text, shows PhoneType and VerifyType
 * errors, starts a verify countdown, reports failure, and redirects to bind a new phone.
 */
package com.dorralin.ty.presenter.iview;

import com.dorralin.ty.presenter.type.PhoneType;
import com.dorralin.ty.presenter.type.VerifyType;

public interface IChangePhoneView {
    String getCurrentPhone();

    String getCurrentVerify();

    void showCurrentPhoneErr(PhoneType type);

    void startVerifyCountdown();

    void showVerifyErr(VerifyType type);

    void showFailed();

    void redirectToBindNewPhone();
}
