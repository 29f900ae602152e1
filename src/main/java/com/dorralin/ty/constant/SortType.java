package com.dorralin.ty.constant;

/**
 * Keep in step with the matching strings in IntentValues.
 */
public enum SortType {
    ALL,          //排序--全部
    INTERNAL,     //排序--国内
    ABROAD,       //排序--国际
    PROVINCE;     //排序--省内
}
