/*
 * Five distinct int codes, so a result handler can tell which request a returned code answers.
 */
package com.dorralin.common_util.Permission;

public class PermissionRequestCode {
    public final static int LOGIN_CALL = 1001;
    public final static int SETTING_CAMRA = 1002;
    public final static int SETTING_READ_EXTERNAL_STORAGE = 1003;
    public final static int SETTING_WRITE_EXTERNAL_STORAGE = 1004;
    public final static int DETAIL_CALL = 3001;
}
