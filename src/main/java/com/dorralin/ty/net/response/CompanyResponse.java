/*
 * Response type that adds a list of TyBean entries, kept in Companys, to the success flag and
 * message inherited from BaseResponse.
 */
package com.dorralin.ty.net.response;

import com.dorralin.ty.bean.TyBean;

import java.util.List;

public class CompanyResponse extends BaseResponse {
    private List<TyBean> Companys;

    public List<TyBean> getCompanys() {
        return Companys;
    }

    public void setCompanys(List<TyBean> companys) {
        Companys = companys;
    }
}
