/*
 * Backs the change-phone form. setPhoneVerify writes both inputs into one ChangePhoneChangeBean
 * that is created with the model, and getBean hands back that same instance for posting. The two
 * check methods leave the format rules to DytUtil.
 */
package com.dorralin.ty.presenter.model;

import com.dorralin.ty.presenter.imodel.IChangePhoneChangeModel;
import com.dorralin.ty.presenter.type.PhoneType;
import com.dorralin.ty.presenter.type.VerifyType;
import com.dorralin.ty.utils.DytUtil;

/**
 * desc : 更新手机form表单model
 */

public class ChangePhoneChangeModel implements IChangePhoneChangeModel{

    /**
     * One bean per model, so each setPhoneVerify call overwrites the previous values.
     */
    ChangePhoneChangeBean phoneChangeBean = new ChangePhoneChangeBean();

    @Override
    public void setPhoneVerify(String phone, String verify) {
        phoneChangeBean.setVerify(verify);
        phoneChangeBean.setNewPhone(phone);

    }

    @Override
    public ChangePhoneChangeBean getBean() {
        return phoneChangeBean;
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
