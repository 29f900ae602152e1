/*
 * Starts a search from a key word with a begin and end time, all passed as strings.
 */
package com.dorralin.ty.presenter.ipresenter;

public interface ISearchPresenter {
    void startSearch(String key, String beginTime, String endTime);
}
