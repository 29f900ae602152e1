/*
 * Supplies the phone and the new and repeated passwords, shows a PwdType error for each password
 * field, then reports success or an error message.
 */
package com.dorralin.ty.presenter.iview;

import com.dorralin.ty.presenter.type.PwdType;

public interface IForgetChangeView {
    String getPhone();

    String getNewPwd();

    void showPwdErr(PwdType type);

    String getRePwd();

    void showRePwdErr(PwdType type);

    void changeSuccess();

    void showChangeErr(String msg);
}
