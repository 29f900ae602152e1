/*
 * First step of a password reset. The user enters a phone number and a verification code, and
 * ForgetPresenter validates them and answers through this view's methods. The verification
 * countdown runs in the application object. This activity registers itself as its callback while
 * visible and redraws the request button on each tick or when it ends. A successful check passes
 * the phone number on to ForgetChangeActivity.
 */
package com.dorralin.ty.activity;

import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorralin.common_util.statusbar.StatusBarCompat;
import com.dorralin.common_util.util.ToastUtil;
import com.dorralin.ty.R;
import com.dorralin.ty.base.BaseActivity;
import com.dorralin.ty.interfaces.VerifyCountdownCallback;
import com.dorralin.ty.presenter.ForgetPresenter;
import com.dorralin.ty.presenter.iview.IForgetView;
import com.dorralin.ty.presenter.type.PhoneType;
import com.dorralin.ty.view.ClearEditText;

import java.util.HashMap;
import java.util.Map;

public class ForgetActivity extends BaseActivity implements VerifyCountdownCallback,IForgetView {

    @BindView(R.id.edt_phone)
    ClearEditText edtPhone;
    @BindView(R.id.edt_verify)
    ClearEditText edtVerify;
    @BindView(R.id.btn_verify)
    TextView btnVerify;
    @BindView(R.id.btn_submit)
    Button btnSubmit;

    private ForgetPresenter presenter;
    private boolean isAgain = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forget;
    }

    @Override
    protected void init() {
        StatusBarCompat.setStatusBarColor(this,getResources().getColor(R.color.status_bar));

        presenter = new ForgetPresenter(this);

        //验证码倒计时
        getApp().setVerifyCallback(this);
        // A countdown still running from an earlier request keeps the button disabled when the
        // screen opens.
        if (getApp().isVerifyCountdowning()) {
            btnVerify.setEnabled(false);
        }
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
        // Unregistered so the application stops calling back into a paused activity; onResume
        // registers it again.
        getApp().setVerifyCallback(null);
    }

    @OnClick(R.id.btn_verify)
    public void clickVerify(){
        // The presenter validates and sends the request, then answers through showPhoneErr or
        // startVerifyCountdown.
        presenter.getVerify();
    }

    @OnClick(R.id.btn_submit)
    public void clickSubmit(){
        presenter.submit(getPhone(), getVerify());
    }


    @Override
    public void countdowning(final int count) {
        // The countdown may call in from another thread, so view changes are posted to the UI
        // thread. A count of 5 shows the re-get text followed by "(5秒)".
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                btnVerify.setEnabled(false);
                btnVerify.setText(getString(R.string.verify_reget) + "(" + count + "秒)");
            }
        });
    }

    @Override
    public void countdownFinish() {
        // Posted to the UI thread for the same reason. It restores the enabled button and its
        // first label.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                btnVerify.setEnabled(true);
                btnVerify.setText(getString(R.string.verify_get));
            }
        });
    }

    @Override
    public void startVerifyCountdown() {
        // The countdown lives in the application object, so it keeps running when this activity
        // pauses or is recreated.
        getApp().startVerifyCountdown();
    }

    @Override
    public String getPhone() {
        return edtPhone.getText().toString();
    }

    @Override
    public String getVerify() {
        return edtVerify.getText().toString();
    }

    @Override
    public void showPhoneErr(PhoneType type) {
        // Only NULL and NOT_PHONE show a message. Any other PhoneType shows nothing.
        if (type == PhoneType.NULL) {
            ToastUtil.show(R.string.change_phone_err_null);
        } else if (type == PhoneType.NOT_PHONE) {
            ToastUtil.show(R.string.change_phone_err_phone);
        }
    }

    @Override
    public void showVerifyErr() {
        ToastUtil.show(R.string.change_phone_err_verify);
    }

    @Override
    public void showFailed() {
        ToastUtil.show(R.string.change_phone_err_failed);
    }

    @Override
    public void redirect2Change() {
        Map<String,String> map = new HashMap<>();
        // The phone number goes under "forget_phone", the key ForgetChangeActivity.getPhone reads.
        map.put("forget_phone",getPhone());
        redirectTo(ForgetChangeActivity.class,map,true);
    }
}
