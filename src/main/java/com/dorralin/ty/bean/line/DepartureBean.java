/*
 * Holds one departure place name, read and written through its getter and setter.
 */
package com.dorralin.ty.bean.line;

/**
 * A departure place.
 */
public class DepartureBean {

    private String Name;// 出发地

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }
}
