package com.dorralin.common_util.util;

/**
 * Shared input rules.
 */
public class CommonUtil {

    /**
     * A password is 6 to 16 letters or digits (the login_err_pwd_format message).
     */
    public static boolean isPwd(String pwd) {
        return pwd.matches("^[A-Za-z0-9]{6,16}$");
    }
}
