/*
 * Shows the settings screen and turns its taps into navigation: change password and change phone
 * open their activities, while logout opens a dialog that is handed the presenter. As the
 * ISettingView, the class also receives the logout outcome, opening the login screen on success or
 * toasting the error otherwise. init must run before any click, since it creates the presenter
 * that the logout dialog needs.
 */
package com.dorralin.ty.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorralin.common_util.statusbar.StatusBarCompat;
import com.dorralin.common_util.util.ToastUtil;
import com.dorralin.ty.R;
import com.dorralin.ty.base.BaseActivity;
import com.dorralin.ty.dialog.logoutDialog;
import com.dorralin.ty.presenter.SettingPresenter;
import com.dorralin.ty.presenter.ipresenter.ISettingPresenter;
import com.dorralin.ty.presenter.iview.ISettingView;

public class SettingActivity extends BaseActivity implements ISettingView {

    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.head_right)
    ImageView right;

    private ISettingPresenter settingPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_setting;
    }

    @Override
    protected void init() {
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.status_bar));
        headTitle.setText(this.getResources().getString(R.string.setting));
        // INVISIBLE rather than GONE keeps the right header slot's space in the layout while
        // hiding its icon.
        right.setVisibility(View.INVISIBLE);

        settingPresenter = new SettingPresenter(this);

    }


    @OnClick(R.id.setting_logout)
    public void clickLogout() {
        logoutDialog cancelDialog = new logoutDialog(this, settingPresenter);
        // The dialog window is sized to the px600 dimension in width and wraps its content in
        // height; this is set before show so the first layout already uses it.
        cancelDialog.getWindow().setLayout((int) getResources().getDimension(R.dimen.px600), ViewGroup.LayoutParams.WRAP_CONTENT);
        cancelDialog.show();

    }

    @OnClick(R.id.setting_change_pwd)
    public void clickRedirctChangePwd()
    {
        redirctChangePwd();
    }

    @OnClick(R.id.setting_change_phone)
    public void clickRedirctChangePhone()
    {
        redirctBindPhone();
    }

    @Override
    public void redirctBindPhone() {

        redirectTo(ChangePhoneActivity.class, true);

    }

    @Override
    public void redirctChangePwd() {
        redirectTo(ChangePwdActivity.class, false);
    }

    @Override
    public void logoutSuccessfully() {
        redirectTo(LoginActivity.class, true);
    }

    @Override
    public void logoutErr(String errorMsg) {
        ToastUtil.show("logout failed:"+errorMsg);
    }

    @Override
    public void logout() {

        // Hands the actual logout to the application object; this class never calls
        // logoutSuccessfully or logoutErr itself.
        getApp().logout();

    }
}
