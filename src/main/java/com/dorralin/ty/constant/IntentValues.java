/*
 * String values carried under the sort-type Intent key, one per sort scope.
 */
package com.dorralin.ty.constant;

public class IntentValues {
    public static final String SORT_TYPE_ALL = "sort_all";
    public static final String SORT_TYPE_INTERNAL = "sort_internal";
    public static final String SORT_TYPE_ABROAD = "sort_abroad";
    public static final String SORT_TYPE_PROVINCE = "sort_province";
}
