/*
 * Submits a new password and its repeat for the forgotten-password change.
 */
package com.dorralin.ty.presenter.ipresenter;

public interface IForgetChangePresenter {
    void submit(String pwd, String rePwd);
}
