/*
 * Submits the original, new and repeated passwords; relogin takes the current phone with the new
 * password.
 */
package com.dorralin.ty.presenter.ipresenter;

public interface IChangePwdPresenter {
    void submit(String originalPwd, String pwd, String rePwd);

    void relogin(String currentPhone, String newPwd);
}
