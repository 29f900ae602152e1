/*
 * Data holder for one tour product: ids and names, an image path, three page addresses, and three
 * nested lists of group plans, departures and gallery images. The nested beans form a tree; for
 * example, a group plan holds its TourUserBean, which holds a department and a company. The
 * getters return the stored lists themselves, not copies, so changes made through them reach this
 * product, and any list is null until it is set.
 */
package com.dorralin.ty.bean.line;

import java.util.List;

/**
 * A tour product with its group plans, departures and images.
 */
public class TourProductBean {

    private int Id;// 线路id
    private String Number;// 产品编号
    private String Name;
    private String ShortName;
    private String ImageUrl;// 图片路径，拼在图片服务地址后
    private String HtmlUrl;// 分享页面
    private String JourneyHtmlUrl;// 行程介绍页面
    private String RelatedHtmlUrl;// 相关事宜页面
    /**
     * Each entry is one 班期 with its own dates, prices and remaining seats; this class does not
     * pick any of them as the current one.
     */
    private List<TourGroupPlanListBean> TourGroupPlanList;
    private List<TourDepartureListBean> TourDepartureList;
    /**
     * Each gallery entry wraps an ImageBean whose Url, like ImageUrl here, is a path to append to
     * the image server address.
     */
    private List<TourImageListBean> TourImageList;

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public String getNumber() {
        return Number;
    }

    public void setNumber(String number) {
        Number = number;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getShortName() {
        return ShortName;
    }

    public void setShortName(String shortName) {
        ShortName = shortName;
    }

    public String getImageUrl() {
        return ImageUrl;
    }

    public void setImageUrl(String imageUrl) {
        ImageUrl = imageUrl;
    }

    public String getHtmlUrl() {
        return HtmlUrl;
    }

    public void setHtmlUrl(String htmlUrl) {
        HtmlUrl = htmlUrl;
    }

    public String getJourneyHtmlUrl() {
        return JourneyHtmlUrl;
    }

    public void setJourneyHtmlUrl(String journeyHtmlUrl) {
        JourneyHtmlUrl = journeyHtmlUrl;
    }

    public String getRelatedHtmlUrl() {
        return RelatedHtmlUrl;
    }

    public void setRelatedHtmlUrl(String relatedHtmlUrl) {
        RelatedHtmlUrl = relatedHtmlUrl;
    }

    public List<TourGroupPlanListBean> getTourGroupPlanList() {
        return TourGroupPlanList;
    }

    public void setTourGroupPlanList(List<TourGroupPlanListBean> tourGroupPlanList) {
        TourGroupPlanList = tourGroupPlanList;
    }

    public List<TourDepartureListBean> getTourDepartureList() {
        return TourDepartureList;
    }

    public void setTourDepartureList(List<TourDepartureListBean> tourDepartureList) {
        TourDepartureList = tourDepartureList;
    }

    public List<TourImageListBean> getTourImageList() {
        return TourImageList;
    }

    public void setTourImageList(List<TourImageListBean> tourImageList) {
        TourImageList = tourImageList;
    }
}
