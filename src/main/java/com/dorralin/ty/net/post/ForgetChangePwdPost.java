package com.dorralin.ty.net.post;

/**
 * Resets the password of the user whose phone is CellPhone; the server refuses it unless a verify
 * code was sent to that phone.
 */
public class ForgetChangePwdPost extends BasePost {

    private String CellPhone;
    private String NewPassword;

    public ForgetChangePwdPost(String cellPhone, String newPassword) {
        super();

        CellPhone = cellPhone;
        NewPassword = newPassword;
    }

    public String getCellPhone() {
        return CellPhone;
    }

    public void setCellPhone(String cellPhone) {
        CellPhone = cellPhone;
    }

    public String getNewPassword() {
        return NewPassword;
    }

    public void setNewPassword(String newPassword) {
        NewPassword = newPassword;
    }
}
