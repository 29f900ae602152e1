/*
 * Implements ISelfPresenter; getHttpBitmap has an empty body and does nothing.
 */
package com.dorralin.ty.presenter;

import com.dorralin.ty.presenter.ipresenter.ISelfPresenter;

public class SelfPresenter implements ISelfPresenter {
    @Override
    public void getHttpBitmap(String url) {
    }
}
