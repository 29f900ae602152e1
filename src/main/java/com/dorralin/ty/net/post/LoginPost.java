/*
 * Login request body holding the login name and password passed to the constructor after
 * BasePost's own setup, with a plain getter and setter for each.
 */
package com.dorralin.ty.net.post;

public class LoginPost extends BasePost {

    private String LoginName;
    private String Password;

    public LoginPost(String loginName, String password) {
        super();

        LoginName = loginName;
        Password = password;
    }

    public String getLoginName() {
        return LoginName;
    }

    public void setLoginName(String loginName) {
        LoginName = loginName;
    }

    public String getPassword() {
        return Password;
    }

    public void setPassword(String password) {
        Password = password;
    }
}
