/*
 * Loads the destination category tree and serves four slices of it: the full list, the children of
 * "中国", every top-level entry except "中国", and the children of "辽宁" under "中国". getData fetches
 * the tree into list and shows the slice for the requested SortType. The get* methods reuse list
 * and the cached slice fields, requesting again only when list is null or empty. The slice lists
 * are fields shared across calls, so a slice built once is reused until it is rebuilt.
 */
package com.dorralin.ty.presenter;

import com.dorralin.ty.bean.SortBean;
import com.dorralin.ty.constant.SortType;
import com.dorralin.ty.net.DYTListener;
import com.dorralin.ty.net.DytHttp;
import com.dorralin.ty.net.response.SortResponse;
import com.dorralin.ty.presenter.ipresenter.ISortPresenter;
import com.dorralin.ty.presenter.iview.ISortView;

import java.util.ArrayList;
import java.util.List;

public class SortPresenter implements ISortPresenter {
    private ISortView view;
    /**
     * Full tree from the last successful response; the response may set it to null, which is why
     * callers check for null as well as empty.
     */
    private List<SortBean> list = new ArrayList<>();
    /**
     * After getInternalsByAll finds "中国", this refers to that entry's child list itself rather
     * than a copy.
     */
    private List<SortBean> internalList = new ArrayList<>();
    private List<SortBean> abroadList = new ArrayList<>();
    private List<SortBean> provinceList = new ArrayList<>();

    public SortPresenter(ISortView view) {
        this.view = view;
    }

    @Override
    public void getData(final SortType type) {
        /*获取所有线路的分类信息*/
        DytHttp.sortTeminals(new DYTListener<SortResponse>() {
            @Override
            public void onSuccess(SortResponse sortResponse) {
                if (sortResponse.isIsSuccess()) {
                    // Each successful response replaces the stored tree, so later get* calls slice
                    // the newest data.
                    list = sortResponse.getDestinations();
                    if (list == null || list.size() == 0) {
                        view.showRequestErr("暂无数据");
                    } else {
                        // Only these four types produce a showData call; on this path an unmatched
                        // type shows nothing.
                        switch (type) {
                            case ALL:
                                view.showData(list);
                                break;
                            case INTERNAL:
                                view.showData(getInternalsByAll());
                                break;
                            case ABROAD:
                                view.showData(getAbroadsByAll());
                                break;
                            case PROVINCE:
                                view.showData(getProvincesByAll());
                                break;
                        }
                    }
                } else {
                    view.showRequestErr(sortResponse.getMessage());
                }
            }
        });
    }

    /**
     * 境外游
     * 返回除“中国”外的全部分类
     */
    private List<SortBean> getAbroadsByAll() {
        abroadList.clear();
        // The full list is copied first so removing "中国" leaves list itself untouched.
        abroadList.addAll(list);
        for (SortBean obj : abroadList) {
            if (obj.getName().equals("中国")) {
                abroadList.remove(obj);
                // Stopping right after the removal is required: continuing the for-each over a
                // list just changed would throw ConcurrentModificationException. Only the first
                // entry named "中国" is removed.
                break;
            }
        }
        return abroadList;
    }

    /**
     * 国内游
     * 返回“中国”下的子分类
     */
    private List<SortBean> getInternalsByAll() {
        internalList.clear();
        for (SortBean obj : list) {
            if (obj.getName().equals("中国")) {
                internalList = obj.getChildList();
                break;
            }
        }
        // If no top-level entry is named "中国", the cleared, empty list is returned.
        return internalList;
    }

    /**
     * 省内游（默认为辽宁）
     * 返回“辽宁”下的子分类
     */
    private List<SortBean> getProvincesByAll() {
        provinceList.clear();
        // Provinces sit under the "中国" entry, so the internal slice is built first when it is
        // empty.
        if (internalList.size() == 0) {
            getInternalsByAll();
        }
        for (SortBean obj : internalList) {
            if (obj.getName().equals("辽宁")) {
                provinceList = obj.getChildList();
                break;
            }
        }
        return provinceList;
    }

    /**
     * 全部
     * 返回全部分类，无数据时重新请求
     */
    @Override
    public void getAll() {
        // A null or empty tree triggers a new request that shows the ALL slice when it arrives;
        // otherwise the stored tree is shown at once.
        if (list == null || list.size() == 0) {
            getData(SortType.ALL);
        } else {
            view.showData(list);
        }
    }

    /**
     * 国内游
     * 返回“中国”下的子分类，无数据时重新请求
     */
    @Override
    public void getInternals() {
        if (list == null || list.size() == 0) {
            getData(SortType.INTERNAL);
        } else {
            // The slice is built from the stored tree only when empty; an empty result, such as no
            // "中国" entry, is rebuilt on every call.
            if (internalList.size() == 0) {
                getInternalsByAll();
            }
            view.showData(internalList);
        }
    }

    /**
     * 境外游
     * 返回除“中国”外的全部分类，无数据时重新请求
     */
    @Override
    public void getAbroads() {
        if (list == null || list.size() == 0) {
            getData(SortType.ABROAD);
        } else {
            // Same rule as getInternals: abroadList is rebuilt only when empty, otherwise the
            // cached copy is shown.
            if (abroadList.size() == 0) {
                getAbroadsByAll();
            }
            view.showData(abroadList);
        }
    }

    /**
     * 省内游（默认为辽宁）
     * 返回“辽宁”下的子分类，无数据时重新请求
     */
    @Override
    public void getProvinces() {
        if (list == null || list.size() == 0) {
            getData(SortType.PROVINCE);
        } else {
            // An empty province slice is rebuilt through getProvincesByAll, which also builds the
            // internal slice when that is empty.
            if (provinceList.size() == 0) {
                getProvincesByAll();
            }
            view.showData(provinceList);
        }
    }
}
