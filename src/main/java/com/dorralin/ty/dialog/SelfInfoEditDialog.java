/*
 * Dialog showing the current user's phone number with a button to request a verification code.
 * Confirming closes it and opens ChangePhoneActivity. The resend countdown lives in MyApplication,
 * which calls back into this dialog to update the button. As a result, a countdown started earlier
 * still locks the button when the dialog is opened again.
 */
package com.dorralin.ty.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.StyleRes;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.dorralin.common_util.util.ToastUtil;
import com.dorralin.ty.MyApplication;
import com.dorralin.ty.R;
import com.dorralin.ty.activity.ChangePhoneActivity;
import com.dorralin.ty.interfaces.VerifyCountdownCallback;
import com.dorralin.ty.net.DYTListener;
import com.dorralin.ty.net.DytHttp;
import com.dorralin.ty.net.response.BaseResponse;
import com.dorralin.ty.presenter.iview.ISelfEditDialog;
import com.dorralin.ty.presenter.type.VerifyType;

public class SelfInfoEditDialog extends Dialog implements VerifyCountdownCallback, ISelfEditDialog {
    @BindView(R.id.self_edit_phone)
    TextView mPhone;
    @BindView(R.id.self_edit_getcode)
    TextView btnVerify;
    private Context context;

    public SelfInfoEditDialog(Context context) {
        this(context, R.style.DarkFullScreenDialog);
        init();
    }

    public SelfInfoEditDialog(Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        this.context = context;
        init();
    }

    private void init() {
        setContentView(R.layout.fragment_self_dialog_edit);
        ButterKnife.bind(this);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        mPhone.setText(getPhone());
        //倒计时接口实现者
        MyApplication.getInstance().setVerifyCallback(this);
        // If a countdown is already running, the button is disabled now, and its text changes on
        // the next tick.
        if (MyApplication.getInstance().isVerifyCountdowning()) {
            btnVerify.setEnabled(false);
        }

    }

    public void setLayout(int w, int h) {
        getWindow().setLayout(w, h);
    }

    @OnClick(R.id.self_edit_cancel)
    public void clickCancel() {
        cancel();
        ToastUtil.show("cancel");
    }

    @OnClick(R.id.self_edit_sure)
    public void clickSure() {
        cancel();
        redirectTo();
        ToastUtil.show("sure");
    }

    @OnClick(R.id.self_edit_getcode)
    public void getVerify() {
        ToastUtil.show("get verify");
        // The countdown starts before the request, so the button locks even if the request then
        // fails.
        startVerifyCountdown();
        DytHttp.getCurrentPhoneVerify(getPhone(), new DYTListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse baseResponse) {

            }

            @Override
            public void onError(VolleyError volleyError) {
                // On error the countdown keeps running and only a failure toast is shown; a
                // successful reply changes nothing.
                showFailed();
            }
        });
    }

    /**
     * Posts to the UI thread through the Activity, so context must be an Activity or the cast
     * throws. For time 5, the button reads the verify_reget text followed by (5秒).
     */
    @Override
    public void countdowning(final int time) {
        ((Activity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                btnVerify.setEnabled(false);
                btnVerify.setText(context.getString(R.string.verify_reget) + "(" + time + "秒)");
            }
        });
    }

    /**
     * Re-enables the button and restores the get-code label once the countdown ends.
     */
    @Override
    public void countdownFinish() {
        ((Activity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                btnVerify.setEnabled(true);
                btnVerify.setText(context.getString(R.string.verify_get));
            }
        });
    }

    /**
     * Read from the app's current user on each call; init displays this number and getVerify sends
     * it.
     */
    @Override
    public String getPhone() {
        return MyApplication.getInstance().getCurrentUser().getCellPhone();
    }

    @Override
    public void startVerifyCountdown() {
        MyApplication.getInstance().startVerifyCountdown();
    }

    @Override
    public void redirectTo() {
        context.startActivity(new Intent(context, ChangePhoneActivity.class));
    }

    /**
     * Only NULL and NOT_VERIFY map to toasts; any other type shows nothing.
     */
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

}
