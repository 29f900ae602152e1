/*
 * Plain record of a destination's id, name and full image address, with getters and setters that
 * only read and write the fields.
 */
package com.dorralin.ty.bean;

/**
 * A hot destination shown on the home page.
 */
public class HotBean {

    private int Id;// 目的地id
    private String Name;
    private String ImageUrl;// 完整地址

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
}
