/*
 * Dialog contract: supplies a phone, starts a verify countdown, shows a VerifyType error or a
 * failure, and redirects.
 */
package com.dorralin.ty.presenter.iview;

import com.dorralin.ty.presenter.type.VerifyType;

public interface ISelfEditDialog {
    String getPhone();

    void startVerifyCountdown();

    void showVerifyErr(VerifyType type);

    void showFailed();

    void redirectTo();
}
