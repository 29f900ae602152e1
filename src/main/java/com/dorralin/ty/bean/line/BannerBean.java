package com.dorralin.ty.bean.line;

/**
 * One hot tour of the home banner.
 */
public class BannerBean {

    private TourProductBean TourProduct;

    public TourProductBean getTourProduct() {
        return TourProduct;
    }

    public void setTourProduct(TourProductBean tourProduct) {
        TourProduct = tourProduct;
    }
}
