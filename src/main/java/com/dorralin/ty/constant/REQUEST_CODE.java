/*
 * Integer request code; a result must be matched against this same value.
 */
package com.dorralin.ty.constant;

public class REQUEST_CODE {
    public static final int DETAIL_PLAN = 3011;
}
