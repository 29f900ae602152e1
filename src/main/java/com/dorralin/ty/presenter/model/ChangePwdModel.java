package com.dorralin.ty.presenter.model;

import android.text.TextUtils;

import com.dorralin.ty.MyApplication;
import com.dorralin.ty.presenter.imodel.IChangePwdModel;
import com.dorralin.ty.presenter.type.PwdType;
import com.dorralin.ty.utils.DytUtil;

/**
 * desc : 修改密码form表单model
 */

public class ChangePwdModel implements IChangePwdModel{

    private ChangePwdBean pwdBean;

    public ChangePwdModel() {
        pwdBean = new ChangePwdBean();
    }

    @Override
    public PwdType checkOriginalPwd(String pwd) {
        // Empty gives NULL. Otherwise the input must exactly match, case included, the password on
        // MyApplication's getCurrentUser() object for OK; anything else is NOT_PWD.
        return TextUtils.isEmpty(pwd) ? PwdType.NULL
                : (!pwd.equals(MyApplication.getInstance().getCurrentUser().getPassword()) ? PwdType.NOT_PWD : PwdType.OK);
    }

    @Override
    public void setPwdRePwd(String pwd, String rePwd) {
        // Both fields of the single bean are replaced on every call.
        pwdBean.setNewPwd(pwd);
        pwdBean.setReNewPwd(rePwd);
    }

    @Override
    public PwdType checkPwd(String pwd) {
        return DytUtil.checkPwdType(pwd);
    }

    @Override
    public PwdType checkRePwd(String pwd, String rePwd) {
        return DytUtil.checkRePwdType(pwd, rePwd);
    }
}
