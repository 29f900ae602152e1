/*
 * Two modes that choose whether the status bar is hidden or shown.
 */
package com.dorralin.ty.constant;

public enum StatusBarMode {
    HIDE,          //隐藏StatusBar
    SHOW;          //显示StatusBar
}
