/*
 * Implements IHomeModel with four methods whose bodies are empty, so every call returns without
 * changing anything.
 */
package com.dorralin.ty.presenter.model;

import com.dorralin.ty.presenter.imodel.IHomeModel;

public class HomeModel implements IHomeModel{

    @Override
    public void setSearchTerminal(String str) {

    }

    @Override
    public void setBanners() {

    }

    @Override
    public void setRecommendImg(String str) {

    }

    @Override
    public void setHotTerminal() {

    }
}
