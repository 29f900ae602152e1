/*
 * Single no-argument callback, onReselect, with no data and no return value.
 */
package com.dorralin.ty.interfaces;

public interface NavReselectCallback {
    void onReselect();
}
