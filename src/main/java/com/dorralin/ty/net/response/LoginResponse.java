/*
 * Response type for a login call: LoginPresenter and ChangePwdPresenter store Ticket as the app's
 * session id and User as the current user.
 */
package com.dorralin.ty.net.response;

import com.dorralin.ty.bean.UserBean;

public class LoginResponse extends BaseResponse {

    private String Ticket;
    private UserBean User;

    public String getTicket() {
        return Ticket;
    }

    public void setTicket(String ticket) {
        Ticket = ticket;
    }

    public UserBean getUser() {
        return User;
    }

    public void setUser(UserBean user) {
        User = user;
    }

}
