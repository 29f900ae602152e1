package com.dorralin.ty.bean.line;

/**
 * The supplier department of a plan user.
 */
public class DepartmentBean {

    private String FullName;

    public String getFullName() {
        return FullName;
    }

    public void setFullName(String fullName) {
        FullName = fullName;
    }
}
