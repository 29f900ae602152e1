package com.dorralin.ty.presenter.iview;

import com.dorralin.ty.bean.line.LineListBean;

import java.util.List;

public interface IsearchResultView {
    void showProgress();

    void hideProgress();

    /**
     * The share url is passed alongside the list in the same call.
     */
    void showData(List<LineListBean> list, String shareUrl);
}
