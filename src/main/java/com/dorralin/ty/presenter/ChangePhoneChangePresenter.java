/*
 * Validates a new phone number, requests a code for it, and binds it to the signed-in user. Both
 * entry points read their values from the view and check them through a ChangePhoneChangeModel
 * created in the constructor. getVerify starts the view's countdown before the code request goes
 * out. submit copies the number and code into the model, sends the model's bean, and on success
 * writes the new number into the cached user.
 */
package com.dorralin.ty.presenter;

import com.android.volley.VolleyError;
import com.dorralin.ty.MyApplication;
import com.dorralin.ty.bean.UserBean;
import com.dorralin.ty.net.DYTListener;
import com.dorralin.ty.net.DytHttp;
import com.dorralin.ty.net.response.BaseResponse;
import com.dorralin.ty.presenter.imodel.IChangePhoneChangeModel;
import com.dorralin.ty.presenter.ipresenter.IChangePhoneChangePresenter;
import com.dorralin.ty.presenter.iview.IChangePhoneChangeView;
import com.dorralin.ty.presenter.model.ChangePhoneChangeModel;
import com.dorralin.ty.presenter.type.PhoneType;
import com.dorralin.ty.presenter.type.VerifyType;

public class ChangePhoneChangePresenter implements IChangePhoneChangePresenter {
    private IChangePhoneChangeView phoneChangeView;
    private IChangePhoneChangeModel phoneChangeModel;

    /**
     * The model is built here rather than passed in, so each presenter owns its own checker and
     * request bean.
     */
    public ChangePhoneChangePresenter(IChangePhoneChangeView phoneChangeView) {
        this.phoneChangeView = phoneChangeView;
        phoneChangeModel = new ChangePhoneChangeModel();
    }

    /**
     * Reads the new number from the view. A failed check shows only the error and starts no
     * countdown. The success callback is empty, while a network error shows the generic failure.
     */
    @Override
    public void getVerify() {
        //检查新手机号
        PhoneType changePhoneType = phoneChangeModel.checkPhone(phoneChangeView.getNewPhone());
        if (changePhoneType != PhoneType.OK) {
            phoneChangeView.showNewPhoneErr(changePhoneType);
        } else {
            //开启倒计时
            phoneChangeView.startVerifyCountdown();
            // The countdown is already running when this request goes out, so it keeps running
            // even if the request fails.
            DytHttp.getNewPhoneVerify(phoneChangeView.getNewPhone(), new DYTListener<BaseResponse>() {
                @Override
                public void onSuccess(BaseResponse o) {

                }

                @Override
                public void onError(VolleyError error) {
                    phoneChangeView.showFailed();
                }
            });
        }
    }

    /**
     * Checks run number first, then code, and stop at the first one that fails, so the view shows
     * at most one error per submit.
     */
    @Override
    public void submit(String newPhone, String verify) {
        //校验新手机号
        PhoneType phoneType = phoneChangeModel.checkPhone(phoneChangeView.getNewPhone());
        if (phoneType != PhoneType.OK) {
            phoneChangeView.showNewPhoneErr(phoneType);
        } else {
            //校验验证码
            VerifyType verifyType = phoneChangeModel.checkVerify(phoneChangeView.getNewVerify());
            if (verifyType != VerifyType.OK) {
                phoneChangeView.showNewVerifyErr(verifyType);
            } else {
                //绑定新手机号
                phoneChangeModel.setPhoneVerify(phoneChangeView.getNewPhone(), phoneChangeView.getNewVerify());
                DytHttp.changePhone(phoneChangeModel.getBean(), new DYTListener<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse o) {
                        // The cached user is changed in place and stored back with setUser, so
                        // later getCurrentUser calls see the new number without a fresh login. The
                        // number is read from the model's bean, the same object that was sent.
                        if (o.isIsSuccess()) {
                            UserBean user = MyApplication.getInstance().getCurrentUser();
                            user.setCellPhone(phoneChangeModel.getBean().getNewPhone());
                            MyApplication.getInstance().setUser(user);
                            phoneChangeView.redirctTo();
                        } else {
                            // A reply that arrives but reports failure is shown the same way as a
                            // network error.
                            phoneChangeView.showFailed();
                        }
                    }

                    @Override
                    public void onError(VolleyError error) {
                        phoneChangeView.showFailed();
                    }
                });
            }
        }
    }
}
