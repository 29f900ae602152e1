package com.dorralin.ty.bean.line;

/**
 * One gallery entry of a tour.
 */
public class TourImageListBean {

    private ImageBean Image;

    public ImageBean getImage() {
        return Image;
    }

    public void setImage(ImageBean image) {
        Image = image;
    }
}
