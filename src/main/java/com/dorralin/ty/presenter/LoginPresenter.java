/*
 * Logs a user in: the name must be non-blank and the password must pass LoginModel's check before
 * the request is sent. On success it caches the login name, clears any saved password, and stores
 * the ticket as the session id and the user in MyApplication, then tells the view. Otherwise the
 * view gets the server's message, or a toast with the network error. callCenter and forgetPwd only
 * forward to the view.
 */
package com.dorralin.ty.presenter;

import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.dorralin.common_util.util.PreferenceUtil;
import com.dorralin.common_util.util.ToastUtil;
import com.dorralin.ty.MyApplication;
import com.dorralin.ty.net.DYTListener;
import com.dorralin.ty.net.DytHttp;
import com.dorralin.ty.net.response.LoginResponse;
import com.dorralin.ty.presenter.imodel.ILoginModel;
import com.dorralin.ty.presenter.ipresenter.ILoginPresenter;
import com.dorralin.ty.presenter.iview.ILoginView;
import com.dorralin.ty.presenter.model.LoginModel;
import com.dorralin.ty.presenter.type.PwdType;

public class LoginPresenter implements ILoginPresenter {
    private ILoginView loginView;
    private ILoginModel loginModel;

    public LoginPresenter(ILoginView loginView) {
        this.loginView = loginView;
        loginModel = new LoginModel();
    }

    /**
     * user must not be null, as trim is called on it directly; a name made only of spaces counts
     * as empty.
     */
    @Override
    public void login(final String user, final String pwd) {
        //校验用户名
        if (TextUtils.isEmpty(user.trim())) {
            loginView.showUserErr();
            // Returning here reports a blank name without also checking the password.
            return;
        }
        //校验密码
        PwdType pwdType = loginModel.checkPwd(pwd);
        if (pwdType != PwdType.OK) {
            loginView.showPwdErr(pwdType);
        } else {
            //发送登录请求
            DytHttp.login(user, pwd, new DYTListener<LoginResponse>() {
                @Override
                public void onSuccess(LoginResponse response) {
                    if (response.isIsSuccess()) {
                        //缓存登录用户名；密码不存明文，并清除以前存下的密码
                        PreferenceUtil.set("login_user", user);
                        PreferenceUtil.set("login_pwd", null);
                        //保存用户登录信息
                        MyApplication.getInstance().setSessionid(response.getTicket());
                        MyApplication.getInstance().setUser(response.getUser());
                        loginView.loginSucces();
                    } else {
                        loginView.showLoginErr(response.getMessage());
                    }
                }

                @Override
                public void onError(VolleyError error) {
                    ToastUtil.show(error.getMessage());
                }
            });
        }

    }

    @Override
    public void callCenter() {
        loginView.showCallDialog();
    }

    @Override
    public void forgetPwd() {
        loginView.redirect2Forget();
    }

}
