package com.dorralin.ty.presenter.ipresenter;

public interface IHomePresenter {
    void getHotTerminals();

    void getData();

    void selectBanner(int position);

    void selectProvince();

    void selectInternal();

    void selectAbroad();


    void selectRecommend();

    void redirect2Line(int lineId);




    void redirect2Ty();

    /**
     * Takes a recommendId, while IHomeView.redirect2Detail takes a tourProductId; keep the two ids
     * apart.
     */
    void redirect2Detail(int recommendId);

    void redirect2Search();
}
