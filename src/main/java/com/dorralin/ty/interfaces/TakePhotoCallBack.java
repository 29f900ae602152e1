/*
 * Single no-argument callback, getPhotoPermission, returning nothing to its caller.
 */
package com.dorralin.ty.interfaces;

public interface TakePhotoCallBack {
    void getPhotoPermission();
}
