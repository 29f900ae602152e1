/*
 * Response type that adds a list of BannerBean entries, kept in Tours, to the success flag and
 * message inherited from BaseResponse.
 */
package com.dorralin.ty.net.response;

import com.dorralin.ty.bean.line.BannerBean;

import java.util.List;

public class BannerResponse extends BaseResponse {
    private List<BannerBean> Tours;

    public List<BannerBean> getTours() {
        return Tours;
    }

    public void setTours(List<BannerBean> tours) {
        Tours = tours;
    }
}
