/*
 * Validates a phone number and requests a recovery code for it. On submit it checks the code
 * locally and moves the view on to the change step. All values are read from the view and checked
 * by a ForgetModel built in the constructor.
 */
package com.dorralin.ty.presenter;

import com.dorralin.ty.net.DYTListener;
import com.dorralin.ty.net.DytHttp;
import com.dorralin.ty.net.response.BaseResponse;
import com.dorralin.ty.presenter.imodel.IForgetModel;
import com.dorralin.ty.presenter.ipresenter.IForgetPresenter;
import com.dorralin.ty.presenter.iview.IForgetView;
import com.dorralin.ty.presenter.model.ForgetModel;
import com.dorralin.ty.presenter.type.PhoneType;

public class ForgetPresenter implements IForgetPresenter {
    private IForgetView forgetView;
    private IForgetModel forgetModel;

    public ForgetPresenter(IForgetView forgetView) {
        this.forgetView = forgetView;
        forgetModel = new ForgetModel();
    }

    /**
     * The countdown starts before the request. The callback is empty and no error handler is
     * given, so the request's outcome never changes the view.
     */
    @Override
    public void getVerify() {
        //检查手机号合法性
        PhoneType phoneType = forgetModel.checkPhone(forgetView.getPhone());
        if (phoneType != PhoneType.OK) {
            forgetView.showPhoneErr(phoneType);
        } else {
            //开启倒计时
            forgetView.startVerifyCountdown();
            //网络获取
            DytHttp.getForgetVerify(forgetView.getPhone(), new DYTListener<BaseResponse>() {
                @Override
                public void onSuccess(BaseResponse o) {
                }
            });
        }
    }

    /**
     * No request is made here: the code passes or fails checkVerify alone, which returns a
     * boolean, so showVerifyErr takes no reason. The checked values are stored in the model before
     * the redirect.
     */
    @Override
    public void submit(String phone, String verify) {
        //校验phone
        PhoneType phoneType = forgetModel.checkPhone(forgetView.getPhone());
        if (phoneType != PhoneType.OK) {
            forgetView.showPhoneErr(phoneType);
        } else {
            //校验验证码
            if (!forgetModel.checkVerify(forgetView.getVerify())) {
                forgetView.showVerifyErr();
            } else {
                forgetModel.setPhoneVerify(forgetView.getPhone(), forgetView.getVerify());
                forgetView.redirect2Change();
            }
        }
    }
}
