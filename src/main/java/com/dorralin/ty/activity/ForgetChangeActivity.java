/*
 * Second step of a password reset. It takes the phone number from the "forget_phone" intent extra
 * and collects the new password twice. ForgetChangePresenter validates and submits them, then
 * answers through showPwdErr, showRePwdErr, showChangeErr or changeSuccess. On success the
 * activity shows a toast and finishes.
 */
package com.dorralin.ty.activity;

import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorralin.common_util.statusbar.StatusBarCompat;
import com.dorralin.common_util.util.ToastUtil;
import com.dorralin.ty.R;
import com.dorralin.ty.base.BaseActivity;
import com.dorralin.ty.presenter.ForgetChangePresenter;
import com.dorralin.ty.presenter.iview.IForgetChangeView;
import com.dorralin.ty.presenter.type.PwdType;
import com.dorralin.ty.view.ClearEditText;

public class ForgetChangeActivity extends BaseActivity implements IForgetChangeView {

    @BindView(R.id.edt_pwd)
    ClearEditText edtPwd;
    @BindView(R.id.edt_repwd)
    ClearEditText edtRepwd;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    private ForgetChangePresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forget_change;
    }

    @Override
    protected void init() {
        StatusBarCompat.setStatusBarColor(this,getResources().getColor(R.color.status_bar));
        presenter = new ForgetChangePresenter(this);
    }

    @Override
    public String getPhone() {
        // Read from the intent on each call. It returns null when the activity was started without
        // the extra.
        return getIntent().getStringExtra("forget_phone");
    }

    @Override
    public String getNewPwd() {
        return edtPwd.getText().toString();
    }

    @Override
    public String getRePwd() {
        return edtRepwd.getText().toString();
    }

    @Override
    public void showPwdErr(PwdType type) {
        // Only NULL and NOT_PWD are handled here. Any other PwdType shows no message.
        switch (type){
            case NULL:
                ToastUtil.show(R.string.forget_pwd_null);
                break;
            case NOT_PWD:
                ToastUtil.show(R.string.forget_pwd_err);
                break;
        }
    }

    @Override
    public void showRePwdErr(PwdType type) {
        // Only NULL and NOT_SAME show a message for the repeated password.
        switch (type){
            case NULL:
                ToastUtil.show(R.string.forget_repwd_null);
                break;
            case NOT_SAME:
                ToastUtil.show(R.string.forget_pwd_not_same);
                break;
        }
    }

    @Override
    public void changeSuccess() {
        ToastUtil.show(R.string.forget_change_success);
        // Finishing closes this step once the success toast is shown.
        finish();
    }

    @Override
    public void showChangeErr(String msg) {
        ToastUtil.show(msg);
    }

    @OnClick(R.id.btn_submit)
    public void clickSubmit(){
        // Both fields are read at click time, so the presenter always gets the current text.
        presenter.submit(getNewPwd(),getRePwd());
    }
}
