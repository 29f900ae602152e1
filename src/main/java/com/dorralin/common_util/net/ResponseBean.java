package com.dorralin.common_util.net;

/**
 * 网络请求返回，自定义类的基类
 */
public class ResponseBean {
}
