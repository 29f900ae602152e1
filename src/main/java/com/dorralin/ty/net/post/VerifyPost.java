package com.dorralin.ty.net.post;

/**
 * Asks the server to send a verify code to CellPhone.
 */
public class VerifyPost extends BasePost {

    private String CellPhone;

    public VerifyPost(String cellPhone) {
        super();

        CellPhone = cellPhone;
    }

    public String getCellPhone() {
        return CellPhone;
    }

    public void setCellPhone(String cellPhone) {
        CellPhone = cellPhone;
    }
}
