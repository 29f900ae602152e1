package com.dorralin.ty.bean.line;

/**
 * One named price of a group plan.
 */
public class PriceListBean {

    private String Name;// 价格名称
    private int Price;

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public int getPrice() {
        return Price;
    }

    public void setPrice(int price) {
        Price = price;
    }
}
