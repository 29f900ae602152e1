/*
 * Single action taking a head image url string.
 */
package com.dorralin.ty.presenter.ipresenter;

public interface ISelfPresenter {
    void getHttpBitmap(String headImgUrl);
}
