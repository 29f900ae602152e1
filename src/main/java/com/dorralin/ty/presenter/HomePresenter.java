/*
 * Runs the home screen: it fetches banners and hot destinations and forwards the user's choices to
 * the view's navigation methods. Both fetches share the loading counter. The progress indicator
 * appears while either request is outstanding and hides only when the last one ends, whether it
 * succeeds or fails. Navigation methods pass straight to the view.
 */
package com.dorralin.ty.presenter;

import com.android.volley.VolleyError;
import com.dorralin.ty.net.DYTListener;
import com.dorralin.ty.net.DytHttp;
import com.dorralin.ty.net.response.BannerResponse;
import com.dorralin.ty.net.response.HotResponse;
import com.dorralin.ty.presenter.imodel.IHomeModel;
import com.dorralin.ty.presenter.ipresenter.IHomePresenter;
import com.dorralin.ty.presenter.iview.IHomeView;
import com.dorralin.ty.presenter.model.HomeModel;

public class HomePresenter implements IHomePresenter {
    private IHomeView homeView;
    private IHomeModel homeModel;
    // Requests that share the progress; it is hidden when the last of them ends.
    private int loading;

    public HomePresenter(IHomeView homeView) {
        this.homeView = homeView;
        homeModel = new HomeModel();
    }

    @Override
    public void redirect2Search() {
        homeView.redirect2Search();
    }

    @Override
    public void redirect2Ty() {
        homeView.redirect2Ty();
    }

    @Override
    public void redirect2Line(int terminalId) {
        homeView.redirect2LineList(terminalId);
    }

    @Override
    public void selectBanner(int position) {

    }

    @Override
    public void getHotTerminals() {
        // Incremented before the request is sent, so the decrement in either callback always has a
        // matching increment.
        loading++;
        homeView.showProgress();
        DytHttp.hotTerminals(new DYTListener<HotResponse>() {
            @Override
            public void onSuccess(HotResponse resp) {
                // The decrement comes before the success check, so a refused reply still releases
                // its share of the progress.
                if (--loading == 0)
                    homeView.hideProgress();
                if (resp.isIsSuccess()) {
                    homeView.showHot(resp.getDestinations());
                }
            }

            @Override
            public void onError(VolleyError error) {
                // super.onError keeps DYTListener's default error handling before the counter is
                // released.
                super.onError(error);
                if (--loading == 0)
                    homeView.hideProgress();
            }
        });
    }

    @Override
    public void selectInternal() {
        homeView.redirect2Internal();
    }

    @Override
    public void selectAbroad() {
        homeView.redirect2Abroad();
    }

    @Override
    public void selectProvince() {
        homeView.redirect2Province();
    }

    @Override
    public void selectRecommend() {
        homeView.redirect2Recommend();
    }

    /**
     * Starting both calls raises loading to 2. If the hot destinations answer first, it drops to 1
     * and progress stays; the banner reply then brings it to 0 and hides it.
     */
    @Override
    public void getData() {
        //获取Banner
        getBanners();
        //获取热门目的地
        getHotTerminals();
    }

    @Override
    public void redirect2Detail(int id) {
        homeView.redirect2Detail(id);
    }

    private void getBanners() {
        loading++;
        homeView.showProgress();
        DytHttp.banner(new DYTListener<BannerResponse>() {
            @Override
            public void onSuccess(BannerResponse resp) {
                if (--loading == 0)
                    homeView.hideProgress();
                if (resp.isIsSuccess()) {
                    homeView.showBanners(resp.getTours());
                } else {
                    // A refused reply still calls showBanners, with null, so the view must accept
                    // a null list. Hot destinations show nothing on refusal instead.
                    homeView.showBanners(null);
                }
            }

            @Override
            public void onError(VolleyError error) {
                super.onError(error);
                if (--loading == 0)
                    homeView.hideProgress();
            }
        });

    }
}
