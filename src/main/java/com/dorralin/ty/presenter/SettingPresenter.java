package com.dorralin.ty.presenter;

import com.dorralin.ty.presenter.ipresenter.ISettingPresenter;
import com.dorralin.ty.presenter.iview.ISettingView;

public class SettingPresenter implements ISettingPresenter {

    private ISettingView settingView;
    public SettingPresenter(ISettingView settingView) {
        this.settingView=settingView;
    }
    @Override
    public void logout() {
        // Logout is handed entirely to the view; the presenter keeps no state.
        settingView.logout();
    }
}
