package com.dorralin.ty.bean.line;

/**
 * One tour row of a line list or search result.
 */
public class LineListBean {

    private int Id;// 线路id
    private String Name;
    private String ImageUrl;// 图片路径，拼在图片服务地址后
    private int DefaultPrice;// 门市价
    private int Days;
    private String BeginDate;// 最近班期出发日期 yyyy-MM-dd, a time may follow; callers read the first 10 characters
    private int SYCount;// 剩余位数

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getImageUrl() {
        return ImageUrl;
    }

    public void setImageUrl(String imageUrl) {
        ImageUrl = imageUrl;
    }

    public int getDefaultPrice() {
        return DefaultPrice;
    }

    public void setDefaultPrice(int defaultPrice) {
        DefaultPrice = defaultPrice;
    }

    public int getDays() {
        return Days;
    }

    public void setDays(int days) {
        Days = days;
    }

    public String getBeginDate() {
        return BeginDate;
    }

    public void setBeginDate(String beginDate) {
        BeginDate = beginDate;
    }

    public int getSYCount() {
        return SYCount;
    }

    public void setSYCount(int syCount) {
        SYCount = syCount;
    }
}
