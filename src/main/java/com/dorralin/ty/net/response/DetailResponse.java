/*
 * Response type holding a single TourProductBean, which DetailPresenter passes to the view only
 * when the inherited success flag is set.
 */
package com.dorralin.ty.net.response;

import com.dorralin.ty.bean.line.TourProductBean;

public class DetailResponse extends BaseResponse {
    private TourProductBean TourProduct;

    public TourProductBean getTourProduct() {
        return TourProduct;
    }

    public void setTourProduct(TourProductBean tourProduct) {
        TourProduct = tourProduct;
    }
}
