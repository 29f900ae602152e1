package com.dorralin.ty.presenter.type;

/**
 * desc : 手机号类型
 */

public enum PhoneType {
    /**
     * Result of the models' phone checks; callers branch on these values.
     */
    NULL,       //空手机号
    NOT_PHONE,  //非正确的手机号
    OK          //正确的手机号
}
