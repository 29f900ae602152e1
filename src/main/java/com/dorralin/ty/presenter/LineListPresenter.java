/*
 * Loads the tour lines for one area between a start and end time, and lets the view re-query with
 * new times. getData stores the area id in terminalId, which sortData reuses after clearing the
 * view. getData must therefore run first, or sortData queries with id 0.
 */
package com.dorralin.ty.presenter;

import com.android.volley.VolleyError;
import com.dorralin.ty.MyApplication;
import com.dorralin.ty.net.DYTListener;
import com.dorralin.ty.net.DytHttp;
import com.dorralin.ty.net.response.LineListResponse;
import com.dorralin.ty.presenter.ipresenter.ILineListPresenter;
import com.dorralin.ty.presenter.iview.ILineListView;

public class LineListPresenter implements ILineListPresenter {

    private int terminalId;

    private ILineListView view;

    public LineListPresenter(ILineListView view) {
        this.view = view;
    }

    @Override
    public void getData(int areaId, String startTime, String endTime) {
        // Saved before the request, so sortData can repeat the query for the same area.
        terminalId = areaId;
        view.showProgress();
        // The first argument comes from MyApplication.getTyId, an app-wide value sent with every
        // list query.
        DytHttp.lineList(MyApplication.getInstance().getTyId(), areaId, startTime, endTime, new DYTListener<LineListResponse>() {
            @Override
            public void onSuccess(LineListResponse resp) {
                // Progress hides on either outcome; a refused reply shows the server's message
                // instead of data.
                view.hideProgress();
                if (resp.isIsSuccess()) {
                    view.showData(resp.getTours());
                } else {
                    view.showNetErr(resp.getMessage());
                }
            }

            @Override
            public void onError(VolleyError error) {
                super.onError(error);
                view.hideProgress();
            }
        });
    }

    @Override
    public void sortData(String startTime, String endTime) {
        // Clearing first leaves the view empty while the reload for the saved area is in flight.
        view.clearData();
        getData(terminalId, startTime, endTime);
    }

}
