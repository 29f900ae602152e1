/*
 * A form for changing the password. On submit, the original, new and repeated passwords are handed
 * to ChangePwdPresenter, which reports problems with each field through the three error methods,
 * each taking a PwdType. A server-side failure comes back as a message for showChangeErr. Success
 * finishes the screen, and redirctToLogin opens LoginActivity.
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
import com.dorralin.ty.presenter.ChangePwdPresenter;
import com.dorralin.ty.presenter.ipresenter.IChangePwdPresenter;
import com.dorralin.ty.presenter.iview.IChangePwdView;
import com.dorralin.ty.presenter.type.PwdType;
import com.dorralin.ty.view.ClearEditText;

public class ChangePwdActivity extends BaseActivity implements IChangePwdView {
    private IChangePwdPresenter changePwdPresenter;

    @BindView(R.id.head_title)
    TextView headTitle;

    @BindView(R.id.head_right)
    ImageView right;

    @BindView(R.id.setting_ed_pwd_original)
    ClearEditText originalPwd;      // Original Password

    @BindView(R.id.setting_ed_pwd)
    ClearEditText pwd;              // New password

    @BindView(R.id.setting_ed_repwd)
    ClearEditText rePwd;            // Confirm password

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting_change_pwd;
    }

    @Override
    protected void init() {
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.status_bar));
        headTitle.setText(getResources().getString(R.string.forget_change_title));
        right.setVisibility(View.INVISIBLE);

        changePwdPresenter = new ChangePwdPresenter(this);
    }

    @OnClick(R.id.setting_change_pwd_submit)
    public void submitChange() {
        // All three values are read at click time; the presenter reports any problems through the
        // methods below.
        changePwdPresenter.submit(getOriginalPwd(), getNewPwd(), getRePwd());
    }

    @Override
    public String getOriginalPwd() {
        return originalPwd.getText().toString();
    }

    @Override
    public String getNewPwd() {
        return pwd.getText().toString();
    }

    @Override
    public String getRePwd() {
        return rePwd.getText().toString();
    }

    @Override
    public void showOriginalPwdErr(PwdType type) {
        // The type must not be null, because switching on a null enum throws NullPointerException.
        // Values without a case, such as NOT_SAME here, show nothing.
        switch (type) {
            case NULL:
                ToastUtil.show(R.string.change_pwd_original_null);
                break;
            case NOT_PWD:
                ToastUtil.show(R.string.change_pwd_original_err);
                break;
        }
    }

    @Override
    public void showPwdErr(PwdType type) {
        // Only NULL and NOT_PWD produce a toast for the new password.
        switch (type) {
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
        // For the repeat field only NULL and NOT_SAME are shown; NOT_PWD here shows nothing.
        switch (type) {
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
        finish();
    }

    @Override
    public void showChangeErr(String msg) {
        // Shows the message text as given, unlike the field errors, which use string resources.
        ToastUtil.show(msg);
    }

    @Override
    public void redirctToLogin() {
        redirectTo(LoginActivity.class,true);
    }
}
