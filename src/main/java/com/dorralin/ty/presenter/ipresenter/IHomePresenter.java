/*
 * Home presenter actions: load hot terminals and data, react to banner, area and recommend
 * choices, and redirect to line, detail or search screens.
 */
package com.dorralin.ty.presenter.ipresenter;

public interface IHomePresenter {
    void getHotTerminals();

    void getData();

    void selectBanner(int position);

    void selectProvince();

    void selectInternal();

    void selectAbroad();


    void selectRecommend();

    void redirect2Line(int terminalId);




    void redirect2Ty();

    void redirect2Detail(int tourProductId);

    void redirect2Search();
}
