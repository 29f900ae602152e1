/*
 * Single no-argument callback; callCenter passes no data and returns nothing.
 */
package com.dorralin.ty.interfaces;

public interface CallCenterCallback {
    void callCenter();
}
