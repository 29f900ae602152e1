/*
 * Sets a new password in the forgotten-password flow, using the phone number the view supplies.
 * The new password and its confirmation are checked through a ForgetChangeModel in that order, and
 * the first failure is shown and stops the flow. Only then is the change sent, and the reply's
 * success flag picks changeSuccess or the server's message.
 */
package com.dorralin.ty.presenter;

import com.dorralin.ty.net.DYTListener;
import com.dorralin.ty.net.DytHttp;
import com.dorralin.ty.net.response.BaseResponse;
import com.dorralin.ty.presenter.imodel.IForgetChangeModel;
import com.dorralin.ty.presenter.ipresenter.IForgetChangePresenter;
import com.dorralin.ty.presenter.iview.IForgetChangeView;
import com.dorralin.ty.presenter.model.ForgetChangeModel;
import com.dorralin.ty.presenter.type.PwdType;

public class ForgetChangePresenter implements IForgetChangePresenter {
    private IForgetChangeView view;
    private IForgetChangeModel model;

    public ForgetChangePresenter(IForgetChangeView view) {
        this.view = view;
        model = new ForgetChangeModel();
    }

    /**
     * The request sends the pwd parameter but reads the phone from the view. No network-error
     * handler is given, so in that case neither outcome reaches the view.
     */
    @Override
    public void submit(String pwd, String repwd) {
        //校验pwd
        PwdType pwdType = model.checkPwd(pwd);
        if (pwdType != PwdType.OK) {
            view.showPwdErr(pwdType);
        } else {
            //校验repwd
            PwdType repwdType = model.checkRePwd(pwd, repwd);
            if (repwdType != PwdType.OK) {
                view.showRePwdErr(repwdType);
            } else {
                //网络请求
                DytHttp.changePwdForget(view.getPhone(), pwd, new DYTListener<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse o) {
                        if (o.isIsSuccess()) {
                            view.changeSuccess();
                        } else {
                            view.showChangeErr(o.getMessage());
                        }
                    }
                });
            }
        }
    }
}
