package com.dorralin.ty.presenter.type;

/**
 * desc : 密码类型
 */

public enum PwdType {
    /**
     * Result of the models' password checks; callers branch on these values.
     */
    NULL,       //为空
    NOT_PWD,    //非正确的密码
    NOT_SAME,   //两次密码不一致
    OK          //正确的密码
}
