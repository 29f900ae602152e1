/*
 * First step of changing the bound phone: the user enters the current number and a verification
 * code. ChangePhonePresenter validates them, requests codes and submits, calling back through
 * IChangePhoneView to read the fields, show errors, start the countdown or move on to
 * ChangePhoneChangeActivity. The countdown lives in MyApplication and outlasts this screen, so the
 * activity registers as its callback in init and onResume and drops it in onPause. Ticks arrive on
 * the Timer thread, so both countdown callbacks post their button changes with runOnUiThread.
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
import com.dorralin.ty.presenter.ChangePhonePresenter;
import com.dorralin.ty.presenter.iview.IChangePhoneView;
import com.dorralin.ty.presenter.type.PhoneType;
import com.dorralin.ty.presenter.type.VerifyType;
import com.dorralin.ty.view.ClearEditText;

import java.util.HashMap;
import java.util.Map;

public class ChangePhoneActivity extends BaseActivity implements VerifyCountdownCallback, IChangePhoneView {
    private ChangePhonePresenter phonePresenter;

    @BindView(R.id.head_title)
    TextView headTitle;

    @BindView(R.id.head_right)
    ImageView right;

    @BindView(R.id.setting_ed_phone)
    ClearEditText currentPhone;       // Current phone number

    @BindView(R.id.setting_ed_verify_txt)
    ClearEditText currentVerify;        // The original captcha

    @BindView(R.id.setting_ed_verify)
    TextView btnVerify;               // Get verification code button

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting_change_phone;
    }

    @Override
    protected void init() {
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.status_bar));
        headTitle.setText(getResources().getString(R.string.change_bind_phone));
        right.setVisibility(View.INVISIBLE);

        phonePresenter = new ChangePhonePresenter(this);

        getApp().setVerifyCallback(this);
        // A countdown started earlier, on this screen or the next step, is still running, so
        // requesting another code stays blocked.
        if (getApp().isVerifyCountdowning()) {
            btnVerify.setEnabled(false);
        }
    }

    // Get the verification code
    @OnClick(R.id.setting_ed_verify)
    public void clickCurrentVerify() {
        phonePresenter.getVerify();
    }

    // Next step
    @OnClick(R.id.change_phone_next)
    public void clickNext() {
        phonePresenter.submit(getCurrentPhone(), getCurrentVerify());
    }

    @Override
    public void countdowning(final int count) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                btnVerify.setEnabled(false);
                // For a count of 42 the label becomes the verify_reget text followed by "(42秒)".
                // The button stays disabled until countdownFinish.
                btnVerify.setText(getString(R.string.verify_reget) + "("+count+"秒)");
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
    public String getCurrentPhone() {
        return currentPhone.getText().toString();
    }

    @Override
    public String getCurrentVerify() {
        return currentVerify.getText().toString();
    }

    @Override
    public void showCurrentPhoneErr(PhoneType type) {
        // Only NULL and NOT_PHONE show a toast; any other PhoneType is ignored.
        if (type == PhoneType.NULL) {
            ToastUtil.show(R.string.change_phone_err_null);
        } else if (type == PhoneType.NOT_PHONE) {
            ToastUtil.show(R.string.change_phone_err_phone);
        }
    }

    @Override
    public void showVerifyErr(VerifyType type) {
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
    public void redirectToBindNewPhone() {
        Map<String, String> map = new HashMap<>();
        // The entered current number is passed under the key forget_phone.
        map.put("forget_phone",getCurrentPhone());
        redirectTo(ChangePhoneChangeActivity.class,map,true);
    }

    @Override
    public void startVerifyCountdown() {
        // If a countdown is already running, MyApplication ignores this call.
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
        // With the callback removed, ticks no longer touch this screen while it is away, though
        // the countdown keeps running.
        getApp().setVerifyCallback(null);
    }
}
