/*
 * Loads search results for a key, with the begin and end times passed as strings.
 */
package com.dorralin.ty.presenter.ipresenter;

public interface ISearchResultPresenter {
    void getData(String key, String beginTime, String endTime);
}
