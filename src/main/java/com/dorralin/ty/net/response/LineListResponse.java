/*
 * Response type pairing an HtmlUrl string with a list of LineListBean tours. LineListPresenter
 * reads only the tours, after checking the inherited success flag, and shows the inherited message
 * when that flag is false.
 */
package com.dorralin.ty.net.response;

import com.dorralin.ty.bean.line.LineListBean;

import java.util.List;

public class LineListResponse extends BaseResponse {
    private String HtmlUrl;
    private List<LineListBean> Tours;

    public String getHtmlUrl() {
        return HtmlUrl;
    }

    public void setHtmlUrl(String htmlUrl) {
        HtmlUrl = htmlUrl;
    }

    public List<LineListBean> getTours() {
        return Tours;
    }

    public void setTours(List<LineListBean> tours) {
        Tours = tours;
    }
}
