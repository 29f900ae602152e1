/*
 * Response type holding a list of SortBean destinations, alongside the success flag and message
 * inherited from BaseResponse.
 */
package com.dorralin.ty.net.response;

import com.dorralin.ty.bean.SortBean;

import java.util.List;

public class SortResponse extends BaseResponse {
    private List<SortBean> Destinations;

    public List<SortBean> getDestinations() {
        return Destinations;
    }

    public void setDestinations(List<SortBean> destinations) {
        Destinations = destinations;
    }

}
