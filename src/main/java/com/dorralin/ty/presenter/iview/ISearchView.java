/*
 * Supplies the keyword and the start and end time strings, and redirects to results with them.
 */
package com.dorralin.ty.presenter.iview;

public interface ISearchView {
    String getKeyword();

    String getStartTime();

    String getEndTime();

    void redirect2Result(String key, String beginTime, String endTime);
}
