/*
 * Validates the phone-change form by passing the phone and code checks to DytUtil. It keeps the
 * last values given to setPhoneVerify in a private ChangePhoneBean and, unlike
 * ChangePhoneChangeModel, offers no getter for that bean.
 */
package com.dorralin.ty.presenter.model;

import com.dorralin.ty.presenter.imodel.IChangePhoneModel;
import com.dorralin.ty.presenter.type.PhoneType;
import com.dorralin.ty.presenter.type.VerifyType;
import com.dorralin.ty.utils.DytUtil;

/**
 * desc : 更新手机form表单model
 */

public class ChangePhoneModel implements IChangePhoneModel{

    private ChangePhoneBean phoneBean = new ChangePhoneBean();

    @Override
    public void setPhoneVerify(String phone, String verify) {
        phoneBean.setPhone(phone);
        phoneBean.setVerify(verify);
    }

    @Override
    public PhoneType checkPhone(String phone) {
        return DytUtil.checkPhoneType(phone);
    }

    @Override
    public VerifyType checkVerify(String verify) {
        return DytUtil.checkVerifyType(verify);
    }
}
