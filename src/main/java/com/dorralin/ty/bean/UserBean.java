/*
 * Data holder for the signed-in user's account, contact, avatar and company fields. Every getter
 * and setter only reads or writes its own field, with no checks; unset ints read 0 and unset
 * strings read null.
 */
package com.dorralin.ty.bean;

/**
 * The signed-in user as the login response returns it; also cached as JSON in the "user" preference.
 */
public class UserBean {

    private int Id;
    private String LoginName;// 登录名
    private String Password;
    private String Name;// 姓名
    private String CellPhone;// 手机
    private String WorkPhone;// 单位电话
    private String Remark;
    /**
     * Unlike the image paths of the line beans, which are appended to the image server address,
     * this one is already a complete address, so it is used as it stands.
     */
    private String ImageUrl;// 头像，完整地址
    private String AboutDYT;// 关于页面地址
    /**
     * CompanyName is set separately, and nothing in this class keeps it in step with CompanyId.
     */
    private int CompanyId;// 所属旅行社id
    private String CompanyName;

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public String getLoginName() {
        return LoginName;
    }

    public void setLoginName(String loginName) {
        LoginName = loginName;
    }

    public String getPassword() {
        return Password;
    }

    public void setPassword(String password) {
        Password = password;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getCellPhone() {
        return CellPhone;
    }

    public void setCellPhone(String cellPhone) {
        CellPhone = cellPhone;
    }

    public String getWorkPhone() {
        return WorkPhone;
    }

    public void setWorkPhone(String workPhone) {
        WorkPhone = workPhone;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public String getImageUrl() {
        return ImageUrl;
    }

    public void setImageUrl(String imageUrl) {
        ImageUrl = imageUrl;
    }

    public String getAboutDYT() {
        return AboutDYT;
    }

    public void setAboutDYT(String aboutDYT) {
        AboutDYT = aboutDYT;
    }

    public int getCompanyId() {
        return CompanyId;
    }

    public void setCompanyId(int companyId) {
        CompanyId = companyId;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public void setCompanyName(String companyName) {
        CompanyName = companyName;
    }
}
