/*
 * Home-screen model setters for banners, hot terminals, a recommend image url and a search key.
 */
package com.dorralin.ty.presenter.imodel;

public interface IHomeModel {
    void setBanners();

    void setHotTerminal();

    void setRecommendImg(String url);

    void setSearchTerminal(String key);
}
