/*
 * Fields that every response shares: a success flag, a message and an auth error flag. The getter
 * isIsSuccess keeps the doubled prefix of the field IsSuccess, and both flags read false until
 * they are set.
 */
package com.dorralin.ty.net.response;

import com.dorralin.common_util.net.ResponseBean;

/**
 * Common part of every server response.
 */
public class BaseResponse extends ResponseBean {

    private boolean IsSuccess;
    private String Message;
    private boolean AuthError;// true when the server refused the login ticket

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public void setIsSuccess(boolean isSuccess) {
        IsSuccess = isSuccess;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public boolean isAuthError() {
        return AuthError;
    }

    public void setAuthError(boolean authError) {
        AuthError = authError;
    }
}
