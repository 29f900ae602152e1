/*
 * Response type holding a list of HotBean destinations, which HomePresenter shows only when the
 * inherited success flag is set.
 */
package com.dorralin.ty.net.response;

import com.dorralin.ty.bean.HotBean;

import java.util.List;

public class HotResponse extends BaseResponse {
    private List<HotBean> Destinations;

    public List<HotBean> getDestinations() {
        return Destinations;
    }

    public void setDestinations(List<HotBean> destinations) {
        Destinations = destinations;
    }
}
