/*
 * Changes the signed-in user's password, then logs in again with the new one to get a fresh
 * session. submit checks the original, new and confirmation passwords in that order through a
 * ChangePwdModel and stops at the first failure. It then sends the change with the current user's
 * id. When the server accepts, the session id is cleared and relogin runs: it caches the login
 * name, clears any saved password, stores the new ticket and user, and tells the view the change
 * is done.
 */
package com.dorralin.ty.presenter;

import com.android.volley.VolleyError;
import com.dorralin.common_util.util.PreferenceUtil;
import com.dorralin.common_util.util.ToastUtil;
import com.dorralin.ty.MyApplication;
import com.dorralin.ty.net.DYTListener;
import com.dorralin.ty.net.DytHttp;
import com.dorralin.ty.net.response.BaseResponse;
import com.dorralin.ty.net.response.LoginResponse;
import com.dorralin.ty.presenter.imodel.IChangePwdModel;
import com.dorralin.ty.presenter.ipresenter.IChangePwdPresenter;
import com.dorralin.ty.presenter.iview.IChangePwdView;
import com.dorralin.ty.presenter.model.ChangePwdModel;
import com.dorralin.ty.presenter.type.PwdType;

public class ChangePwdPresenter implements IChangePwdPresenter {
    private IChangePwdView changePwdView;
    private IChangePwdModel changePwdModel;

    public ChangePwdPresenter(IChangePwdView changePwdView) {
        this.changePwdView = changePwdView;
        changePwdModel = new ChangePwdModel();
    }

    /**
     * Validation uses the parameters, but the request below takes the original and new passwords
     * from the view.
     */
    @Override
    public void submit(String originalPwd, String pwd, String rePwd) {
        //校验原密码
        PwdType oriPwdType = changePwdModel.checkOriginalPwd(originalPwd);
        if (oriPwdType != PwdType.OK) {
            changePwdView.showOriginalPwdErr(oriPwdType);
        } else {
            //校验新密码
            PwdType pwdType = changePwdModel.checkPwd(pwd);
            if (pwdType != PwdType.OK) {
                changePwdView.showPwdErr(pwdType);
            } else {
                //校验确认密码
                PwdType rePwdType = changePwdModel.checkRePwd(pwd, rePwd);
                if (rePwdType != PwdType.OK) {
                    changePwdView.showRePwdErr(rePwdType);
                } else {
                    //网络请求
                    DytHttp.changePwd(MyApplication.getInstance().getCurrentUser().getId(), changePwdView.getOriginalPwd(), changePwdView.getNewPwd(), new DYTListener<BaseResponse>() {
                        @Override
                        public void onSuccess(BaseResponse baseResponse) {
                            if (baseResponse.isIsSuccess()) {
                                // The toast comes before relogin, so it shows even if the
                                // follow-up login fails.
                                ToastUtil.show("修改成功");
                                //清除sessionId信息
                                MyApplication.getInstance().setSessionid("");
                                //重新登录,刷新SessionId
                                relogin(MyApplication.getInstance().getCurrentUser().getLoginName(), changePwdView.getNewPwd());
                            } else {
                                // A refusal keeps the existing session and shows the server's
                                // message.
                                changePwdView.showChangeErr(baseResponse.getMessage());
                            }
                        }

                        @Override
                        public void onError(VolleyError error) {
                            ToastUtil.show(error.getMessage());
                        }
                    });
                }
            }
        }
    }

    /**
     * Repeats the success steps of LoginPresenter.login, but reports through changeSuccess or
     * showChangeErr instead.
     */
    @Override
    public void relogin(final String user, final String pwd) {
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
                    changePwdView.changeSuccess();
                } else {
                    // If this login fails after the password was already changed, the session id
                    // stays empty and the view gets the server's message.
                    changePwdView.showChangeErr(response.getMessage());
                }
            }

            @Override
            public void onError(VolleyError error) {
                // A network error only raises a toast; the session id stays empty here as well.
                ToastUtil.show(error.getMessage());
            }
        });
    }
}
