/*
 * Base for request beans; getJson serialises the runtime subclass's fields with Gson.
 */
package com.dorralin.common_util.net;

import com.google.gson.Gson;

/**
 * 用于网络请求的类的父类，用于定义JSON方法
 */
public class PostBean {

    public String getJson() {
        return new Gson().toJson(this);
    }
}
