package com.dorralin.ty.presenter.ipresenter;

public interface ILineListPresenter {
    /**
     * sortData takes no areaId, unlike getData, which gets the areaId with the same time pair.
     */
    void sortData(String startTime, String endTime);

    void getData(int areaId, String startTime, String endTime);
}
