/*
 * Runs a line search through DytHttp.search and wraps it in the view's progress indicator. On a
 * successful response the tours and the HTML URL go to showData. On an unsuccessful one the server
 * message is toasted and the view gets no data.
 */
package com.dorralin.ty.presenter;

import com.android.volley.VolleyError;
import com.dorralin.common_util.util.ToastUtil;
import com.dorralin.ty.net.DYTListener;
import com.dorralin.ty.net.DytHttp;
import com.dorralin.ty.net.response.LineListResponse;
import com.dorralin.ty.presenter.ipresenter.ISearchResultPresenter;
import com.dorralin.ty.presenter.iview.IsearchResultView;

public class SearchResultPresenter implements ISearchResultPresenter {

    private IsearchResultView view;
    public SearchResultPresenter(IsearchResultView view) {
        this.view=view;
    }

    @Override
    public void getData(String keyword, String startTime, String endTime) {
        // The progress is shown before the request, and both onSuccess and onError hide it, so it
        // is cleared however the call ends.
        view.showProgress();
        DytHttp.search(keyword, startTime, endTime, new DYTListener<LineListResponse>() {
            @Override
            public void onSuccess(LineListResponse resp) {
                view.hideProgress();
                if (resp.isIsSuccess()) {
                    view.showData(resp.getTours(), resp.getHtmlUrl());
                } else {
                    ToastUtil.show(resp.getMessage());
                }
            }

            @Override
            public void onError(VolleyError error) {
                super.onError(error);
                // Progress is hidden after DYTListener's own handling; the view gets no error text
                // of its own here.
                view.hideProgress();
            }
        });
    }
}
