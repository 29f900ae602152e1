/*
 * Loads the details of one tour product, chosen by its int id.
 */
package com.dorralin.ty.presenter.ipresenter;

public interface IDetailPresenter {
    void getData(int tourProductId);
}
