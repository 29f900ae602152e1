/*
 * Loads sort data by SortType, or the all, province, internal and abroad groups through separate
 * calls.
 */
package com.dorralin.ty.presenter.ipresenter;

import com.dorralin.ty.constant.SortType;

public interface ISortPresenter {
    void getData(SortType sortType);
    void getAll();
    void getProvinces();
    void getInternals();
    void getAbroads();
}
