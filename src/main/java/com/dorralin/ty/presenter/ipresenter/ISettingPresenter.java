/*
 * Single action for the settings screen: log out.
 */
package com.dorralin.ty.presenter.ipresenter;

public interface ISettingPresenter {
    void logout();
}
