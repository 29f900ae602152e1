/*
 * Contact holder for the person in charge of a group plan: a phone number plus nested department
 * and company beans, each reached through a plain getter that returns null until it is set.
 */
package com.dorralin.ty.bean.line;

/**
 * The supplier user in charge of a group plan.
 */
public class TourUserBean {

    private String CellPhone;// 联系电话
    private DepartmentBean Department;
    private CompanyBean Company;

    public String getCellPhone() {
        return CellPhone;
    }

    public void setCellPhone(String cellPhone) {
        CellPhone = cellPhone;
    }

    public DepartmentBean getDepartment() {
        return Department;
    }

    public void setDepartment(DepartmentBean department) {
        Department = department;
    }

    public CompanyBean getCompany() {
        return Company;
    }

    public void setCompany(CompanyBean company) {
        Company = company;
    }
}
