package com.dorralin.ty.presenter.ipresenter;

public interface ILineListPresenter {
    /**
     * sortData takes no lineId, unlike getData, which gets the lineId with the same sort pair.
     */
    void sortData(String sortField, String sortSort);

    void getData(int lineId, String sortField, String sortSort);
}
