/*
 * Hands the keyword and time range straight to the view's result redirect. An end time equal to
 * the lines_endtime string resource is replaced with a far-future date so the range has no upper
 * bound; a null endTime would throw on equals.
 */
package com.dorralin.ty.presenter;

import com.dorralin.ty.MyApplication;
import com.dorralin.ty.R;
import com.dorralin.ty.presenter.ipresenter.ISearchPresenter;
import com.dorralin.ty.presenter.iview.ISearchView;

public class SearchPresenter implements ISearchPresenter {

    private ISearchView view;

    public SearchPresenter(ISearchView view) {
        this.view = view;
    }

    @Override
    public void startSearch(String keyword, String startTime, String endTime) {

        // 未选择结束时间时使用最大日期
        if (endTime.equals(MyApplication.getInstance().getString(R.string.lines_endtime)))
            endTime = "9999-01-01";
        view.redirect2Result(keyword, startTime, endTime);
    }
}
