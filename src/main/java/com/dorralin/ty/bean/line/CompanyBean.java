package com.dorralin.ty.bean.line;

/**
 * The company of a plan user.
 */
public class CompanyBean {

    private String Name;

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }
}
