/*
 * Stores the phone and code from the forgot-password form in a ForgetBean, checks the phone
 * through DytUtil and checks the code locally.
 */
package com.dorralin.ty.presenter.model;

import android.text.TextUtils;

import com.dorralin.ty.presenter.imodel.IForgetModel;
import com.dorralin.ty.presenter.type.PhoneType;
import com.dorralin.ty.utils.DytUtil;

/**
 * desc : 忘记密码 Model
 */

public class ForgetModel implements IForgetModel {

    private ForgetBean bean;

    public ForgetModel(){
        bean = new ForgetBean();
    }

    @Override
    public void setPhoneVerify(String phone, String verify) {
        bean.setPhone(phone);
        bean.setVerify(verify);
    }

    @Override
    public PhoneType checkPhone(String phone) {
        return DytUtil.checkPhoneType(phone);
    }

    @Override
    public boolean checkVerify(String verify) {
        // True only for a non-empty code of exactly four characters, so "123" and "12345" give
        // false; the content is not checked, so "abcd" passes.
        return !TextUtils.isEmpty(verify) && (verify.length() == 4);
    }
}
