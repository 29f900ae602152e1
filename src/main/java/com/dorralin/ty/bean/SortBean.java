package com.dorralin.ty.bean;

import java.util.List;

/**
 * A destination category; ChildList holds the destinations under it (for example the provinces under 中国).
 */
public class SortBean {

    private int Id;// 目的地id
    private String Name;
    private List<SortBean> ChildList;// 下级目的地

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

    public List<SortBean> getChildList() {
        return ChildList;
    }

    public void setChildList(List<SortBean> childList) {
        ChildList = childList;
    }
}
