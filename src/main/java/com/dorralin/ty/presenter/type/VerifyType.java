package com.dorralin.ty.presenter.type;

/**
 * desc : 验证码类型
 */

public enum VerifyType {
    /**
     * Result of the change-phone models' verify-code checks.
     */
    NULL,            //为空
    NOT_VERIFY,      //非正确的验证码
    OK               //正确的验证码
}
