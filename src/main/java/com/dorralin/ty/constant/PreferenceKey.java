/*
 * Key strings for stored preferences; a reader must use the same key the writer used.
 */
package com.dorralin.ty.constant;

public class PreferenceKey {
    public static final String FIRST = "isFirst";
    public static final String USER = "user";
    public static final String LOGIN_USER = "login_user";
    public static final String LOGIN_PWD = "login_pwd";
    public static final String SESSIONID = "sessionId";
}
