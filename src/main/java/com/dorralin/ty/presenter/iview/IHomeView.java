/*
 * Home view: shows banners and hot items with progress and network-error states, and redirects to
 * area, recommend, line list, detail and search screens.
 */
package com.dorralin.ty.presenter.iview;

import com.dorralin.ty.bean.HotBean;
import com.dorralin.ty.bean.line.BannerBean;

import java.util.List;

public interface IHomeView {
    void showBanners(List<BannerBean> list);

    void showProgress();

    void hideProgress();

    void showHot(List<HotBean> list);

    void redirect2Internal();

    void redirect2Province();

    void redirect2Abroad();

    void redirect2Recommend();

    void getCurrentBanner();

    /**
     * Takes an area id, while redirect2Detail takes a tour product id.
     */
    void redirect2LineList(int areaId);

    void showNetworkErr();


    void redirect2Ty();

    void redirect2Detail(int tourProductId);

    void redirect2Search();


}
