/*
 * Second step of changing the bound phone: the user enters the new number and a code sent to it.
 * ChangePhoneChangePresenter validates, requests codes and submits, reporting back through
 * IChangePhoneChangeView, and on success redirctTo just finishes this screen. This screen shares
 * MyApplication's 60-second countdown with ChangePhoneActivity, so a countdown started there keeps
 * this code button disabled until it ends. Countdown callbacks come from the Timer thread and are
 * posted to the UI thread before they touch the button.
 */
package com.dorralin.ty.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorralin.common_util.statusbar.StatusBarCompat;
import com.dorralin.common_util.util.ToastUtil;
import com.dorralin.ty.R;
import com.dorralin.ty.base.BaseActivity;
import com.dorralin.ty.interfaces.VerifyCountdownCallback;
import com.dorralin.ty.presenter.ChangePhoneChangePresenter;
import com.dorralin.ty.presenter.iview.IChangePhoneChangeView;
import com.dorralin.ty.presenter.type.PhoneType;
import com.dorralin.ty.presenter.type.VerifyType;
import com.dorralin.ty.view.ClearEditText;

public class ChangePhoneChangeActivity extends BaseActivity implements VerifyCountdownCallback, IChangePhoneChangeView {
    private ChangePhoneChangePresenter phoneChangePresenter;

    @BindView(R.id.head_title)
    TextView headTitle;

    @BindView(R.id.head_right)
    ImageView right;

    @BindView(R.id.setting_ed_getcode_new)
    TextView btnVerify;                  // Get verification code button

    @BindView(R.id.setting_ed_phone_new)
    ClearEditText newPhone;           // New phone

    @BindView(R.id.setting_ed_code_new)
    ClearEditText newVerifyTxt;         // New captcha

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting_change_phone_submit;
    }

    @Override
    protected void init() {
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.status_bar));
        headTitle.setText(getResources().getString(R.string.change_bind_phone));
        right.setVisibility(View.INVISIBLE);

        phoneChangePresenter = new ChangePhoneChangePresenter(this);

        getApp().setVerifyCallback(this);
        // A countdown still running from the previous step blocks a new request here too.
        if (getApp().isVerifyCountdowning()) {
            btnVerify.setEnabled(false);
        }
    }

    @Override
    public void countdowning(final int count) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                btnVerify.setEnabled(false);
                // Label example: a count of 5 shows the verify_reget text plus "(5秒)".
                btnVerify.setText(getString(R.string.verify_reget) + "(" + count + "秒)");
            }
        });
    }

    @Override
    public void countdownFinish() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                btnVerify.setEnabled(true);
                btnVerify.setText(getString(R.string.verify_get));
            }
        });
    }

    @Override
    public String getNewPhone() {
        return newPhone.getText().toString();
    }

    @Override
    public String getNewVerify() {
        return newVerifyTxt.getText().toString();
    }

    @Override
    public void showNewPhoneErr(PhoneType type) {
        // Uses the same error strings as the first step. PhoneType values other than NULL and
        // NOT_PHONE show nothing.
        if (type == PhoneType.NULL) {
            ToastUtil.show(R.string.change_phone_err_null);
        } else if (type == PhoneType.NOT_PHONE) {
            ToastUtil.show(R.string.change_phone_err_phone);
        }
    }

    @Override
    public void showNewVerifyErr(VerifyType type) {
        // VerifyType values other than NULL and NOT_VERIFY show nothing.
        if (type == VerifyType.NULL) {
            ToastUtil.show(R.string.change_phone_err_verify_null);
        } else if (type == VerifyType.NOT_VERIFY) {
            ToastUtil.show(R.string.change_phone_err_verify);
        }
    }

    @Override
    public void showFailed() {
        ToastUtil.show(R.string.change_phone_err_failed);
    }

    @Override
    public void redirctTo() {
        // Success only closes this screen.
        finish();
    }

    @OnClick(R.id.setting_ed_getcode_new)
    public void clickVerify() {
        phoneChangePresenter.getVerify();
    }

    @OnClick(R.id.setting_change_phone_submit)
    public void clickSubmit() {
        // Both fields are read at click time and passed exactly as entered; the presenter decides
        // whether they are acceptable.
        phoneChangePresenter.submit(getNewPhone(), getNewVerify());
    }

    @Override
    public void startVerifyCountdown() {
        // Does nothing if the shared countdown is already running.
        getApp().startVerifyCountdown();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered again on every return; a countdown that ended while away frees the button.
        getApp().setVerifyCallback(this);
        if (!getApp().isVerifyCountdowning()) {
            countdownFinish();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // This screen gets no ticks while it is paused; onResume registers it again.
        getApp().setVerifyCallback(null);
    }
}
