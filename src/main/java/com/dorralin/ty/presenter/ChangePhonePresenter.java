/*
 * Checks the current phone number, requests a code for it, and moves the view on to binding a new
 * number once the number and code pass. Input is read from the view and validated by a
 * ChangePhoneModel the constructor creates. getVerify starts the countdown and requests a code.
 * submit validates both fields, stores them in the model, and issues the code request with its
 * phone argument, redirecting when that call succeeds.
 */
package com.dorralin.ty.presenter;

import com.android.volley.VolleyError;
import com.dorralin.common_util.util.ToastUtil;
import com.dorralin.ty.net.DYTListener;
import com.dorralin.ty.net.DytHttp;
import com.dorralin.ty.net.response.BaseResponse;
import com.dorralin.ty.presenter.imodel.IChangePhoneModel;
import com.dorralin.ty.presenter.ipresenter.IChangePhonePresenter;
import com.dorralin.ty.presenter.iview.IChangePhoneView;
import com.dorralin.ty.presenter.model.ChangePhoneModel;
import com.dorralin.ty.presenter.type.PhoneType;
import com.dorralin.ty.presenter.type.VerifyType;

public class ChangePhonePresenter implements IChangePhonePresenter {
    private IChangePhoneView phoneView;
    private IChangePhoneModel phoneModel;

    public ChangePhonePresenter(IChangePhoneView phoneView) {
        this.phoneView = phoneView;
        phoneModel = new ChangePhoneModel();
    }

    /**
     * Only an invalid number is reported here. The success callback is empty, and a network error
     * shows the generic failure.
     */
    @Override
    public void getVerify() {
        //检查当前手机号输入是否合法
        PhoneType phoneType = phoneModel.checkPhone(phoneView.getCurrentPhone());
        if (phoneType != PhoneType.OK) {
            phoneView.showCurrentPhoneErr(phoneType);
        } else {
            //开启倒计时
            phoneView.startVerifyCountdown();
            //发送验证码
            DytHttp.getCurrentPhoneVerify(phoneView.getCurrentPhone(), new DYTListener<BaseResponse>() {
                @Override
                public void onSuccess(BaseResponse o) {

                }

                @Override
                public void onError(VolleyError error) {
                    phoneView.showFailed();
                }
            });
        }
    }

    /**
     * Validation reads the number from the view, while the request below sends the phone argument.
     * Checks stop at the first failure, so a bad number hides any code error.
     */
    @Override
    public void submit(final String phone, String verify) {
        //检查当前手机号输入是否合法
        PhoneType phoneType = phoneModel.checkPhone(phoneView.getCurrentPhone());
        if (phoneType != PhoneType.OK) {
            phoneView.showCurrentPhoneErr(phoneType);
        } else {
            //检查验证码输入是否合法
            VerifyType verifyType = phoneModel.checkVerify(phoneView.getCurrentVerify());
            if (verifyType != VerifyType.OK) {
                phoneView.showVerifyErr(verifyType);
            } else {
                //校验成功
                phoneModel.setPhoneVerify(phoneView.getCurrentPhone(), phoneView.getCurrentVerify());
                //发送验证码
                DytHttp.getCurrentPhoneVerify(phone, new DYTListener<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse o) {
                        phoneView.redirectToBindNewPhone();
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
