/*
 * Change-password request body for a signed-in user: the user id, the current password and the new
 * one. Unlike ForgetChangePwdPost, it names the user by id and carries the old password instead of
 * a phone number.
 */
package com.dorralin.ty.net.post;

public class SettingChangePwdPost extends BasePost {

    private int UserID;
    private String OldPassword;
    private String NewPassword;

    public SettingChangePwdPost(int userID, String oldPassword, String newPassword) {
        super();

        UserID = userID;
        OldPassword = oldPassword;
        NewPassword = newPassword;
    }

    public int getUserID() {
        return UserID;
    }

    public void setUserID(int userID) {
        UserID = userID;
    }

    public String getOldPassword() {
        return OldPassword;
    }

    public void setOldPassword(String oldPassword) {
        OldPassword = oldPassword;
    }

    public String getNewPassword() {
        return NewPassword;
    }

    public void setNewPassword(String newPassword) {
        NewPassword = newPassword;
    }
}
