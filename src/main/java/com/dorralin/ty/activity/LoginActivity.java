/*
 * Login screen that hands user actions to LoginPresenter and receives results through the
 * ILoginView methods. The presenter reads the typed username and password through them, and errors
 * are shown as toasts. Success leads on to MainActivity, and the forgot-password path to
 * ForgetActivity. The username field is pre-filled from the login_user preference. Calling the
 * service centre opens a CallCenterDialog with this activity as its callback; callCenter then asks
 * for the CALL_PHONE permission, and dialing happens only once requestPermissionResult reports it
 * granted.
 */
package com.dorralin.ty.activity;

import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorralin.common_util.Permission.PermissionCode;
import com.dorralin.common_util.Permission.PermissionRequestCode;
import com.dorralin.common_util.statusbar.StatusBarCompat;
import com.dorralin.common_util.util.PreferenceUtil;
import com.dorralin.common_util.util.ToastUtil;
import com.dorralin.ty.R;
import com.dorralin.ty.base.BaseActivity;
import com.dorralin.ty.dialog.CallCenterDialog;
import com.dorralin.ty.interfaces.CallCenterCallback;
import com.dorralin.ty.presenter.LoginPresenter;
import com.dorralin.ty.presenter.ipresenter.ILoginPresenter;
import com.dorralin.ty.presenter.iview.ILoginView;
import com.dorralin.ty.presenter.type.PwdType;
import com.dorralin.ty.utils.DytUtil;
import com.dorralin.ty.view.ClearEditText;

/**
 * 登陆Activity
 */

public class LoginActivity extends BaseActivity implements ILoginView, CallCenterCallback {
    @BindView(R.id.edt_user)
    ClearEditText edtUser;
    @BindView(R.id.edt_pwd)
    ClearEditText edtPwd;
    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.txt_callcenter)
    TextView txtCallCenter;
    @BindView(R.id.txt_forget)
    TextView txtForget;
    private ILoginPresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void init() {
        StatusBarCompat.translucentStatusBar(this, true);
        edtUser.requestFocus();
        presenter = new LoginPresenter(this);
        String user = PreferenceUtil.getString("login_user");
        edtUser.setText(user);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clearing on every resume, not only in init, means that coming back to this screen always
        // leaves the app without a session id and user.
        getApp().setSessionid(null);
        getApp().setUser(null);
    }

    /**
     * 点击登录
     *
     * @param view
     */
    public void clickLogin(View view) {
        // The raw field text, including empty strings, is passed on; this method does no checking
        // of its own.
        presenter.login(getUserName(), getPwd());
    }

    @OnClick(R.id.txt_forget)
    public void clickForget() {
        presenter.forgetPwd();
    }

    @OnClick(R.id.txt_callcenter)
    public void clickCallCenter() {
        presenter.callCenter();
    }

    @Override
    public String getUserName() {
        return edtUser.getText().toString();
    }

    @Override
    public String getPwd() {
        return edtPwd.getText().toString();
    }

    @Override
    public void showUserErr() {
        ToastUtil.show(R.string.login_err_user_null);
    }

    @Override
    public void showPwdErr(PwdType type) {
        // Only NULL and NOT_PWD have a message; any other PwdType shows nothing.
        switch (type) {
            case NULL:
                ToastUtil.show(R.string.login_err_pwd_null);
                break;
            case NOT_PWD:
                ToastUtil.show(R.string.login_err_pwd_format);
                break;
        }
    }

    @Override
    public void showLoginErr(String errMsg) {
        ToastUtil.show(errMsg);
    }

    @Override
    public void loginSucces() {
        redirectTo(MainActivity.class, true);
    }

    @Override
    public void redirect2Forget() {
        redirectTo(ForgetActivity.class);
    }

    @Override
    public void showCallDialog() {
        CallCenterDialog dialog = new CallCenterDialog(this, this);
        Rect outRect = new Rect();
        getWindow().getDecorView().getWindowVisibleDisplayFrame(outRect);
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // The width and height come from the default display's pixel metrics, so the dialog spans
        // the whole screen.
        dialog.setLayout(dm.widthPixels, dm.heightPixels);
        dialog.show();
    }

    @Override
    public void callCenter() {
        // Request code LOGIN_CALL must match the check in requestPermissionResult.
        requestPermission(PermissionCode.CALL_PHONE, PermissionRequestCode.LOGIN_CALL);
    }

    /**
     * Dials the number in the tel_center string resource through DytUtil; it is reached only after
     * the permission has been granted.
     */
    private void call() {
        DytUtil.call(this, getString(R.string.tel_center));
    }

    @Override
    public void requestPermissionResult(int requestCode, boolean isSuccess) {
        // Results for other request codes are ignored, so several permission requests can share
        // this callback.
        if (requestCode == PermissionRequestCode.LOGIN_CALL) {
            if (isSuccess) {
                call();
            } else {
                ToastUtil.show(R.string.permission_err_call);
            }
        }
    }
}
