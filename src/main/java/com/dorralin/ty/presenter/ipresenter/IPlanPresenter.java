/*
 * Steps the month back or forward, returns it as text, sets the time, and loads plan data for a
 * line id.
 */
package com.dorralin.ty.presenter.ipresenter;

public interface IPlanPresenter {
    void setTime();

    void minusMonth();

    void plusMonth();

    String getMonth();

    void getData(int lineId);
}
