/*
 * Sends the logout request and reports the outcome to the settings view. A response with its
 * success flag set calls settingView.logout. Otherwise logoutErr gets the server's message.
 */
package com.dorralin.ty.presenter;

import com.dorralin.ty.net.DYTListener;
import com.dorralin.ty.net.DytHttp;
import com.dorralin.ty.net.response.BaseResponse;
import com.dorralin.ty.presenter.ipresenter.ISettingPresenter;
import com.dorralin.ty.presenter.iview.ISettingView;

public class SettingPresenter implements ISettingPresenter {

    private ISettingView settingView;
    public SettingPresenter(ISettingView settingView) {
        this.settingView=settingView;
    }
    @Override
    public void logout() {
        // The server drops the ticket first; the view then clears the local session.
        DytHttp.logout(new DYTListener<BaseResponse>() {
            // Only onSuccess is overridden, so after a transport error neither view callback runs
            // and the local session is left as it was.
            @Override
            public void onSuccess(BaseResponse response) {
                if (response.isIsSuccess()) {
                    settingView.logout();
                } else {
                    settingView.logoutErr(response.getMessage());
                }
            }
        });
    }
}
