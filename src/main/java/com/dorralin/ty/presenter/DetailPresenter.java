/*
 * Loads one tour line by id and gives the view either its TourProductBean or a no-data signal,
 * depending on the reply's success flag.
 */
package com.dorralin.ty.presenter;

import com.dorralin.ty.net.DYTListener;
import com.dorralin.ty.net.DytHttp;
import com.dorralin.ty.net.response.DetailResponse;
import com.dorralin.ty.presenter.ipresenter.IDetailPresenter;
import com.dorralin.ty.presenter.iview.IDetailView;

public class DetailPresenter implements IDetailPresenter {

    private IDetailView view;

    public DetailPresenter(IDetailView view) {
        this.view = view;
    }

    /**
     * Only onSuccess is overridden, so the view is told nothing here when the request fails at the
     * network level.
     */
    @Override
    public void getData(int lineId) {
        //网络获取
        DytHttp.lineDetail(lineId, new DYTListener<DetailResponse>() {
            @Override
            public void onSuccess(DetailResponse resp) {
                if (resp.isIsSuccess()) {
                    view.showData(resp.getTourProduct());
                } else {
                    view.showNoData();
                }
            }
        });
    }
}
