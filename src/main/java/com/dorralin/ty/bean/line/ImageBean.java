package com.dorralin.ty.bean.line;

/**
 * An image stored on the image server.
 */
public class ImageBean {

    private String Url;// 图片路径，拼在图片服务地址后

    public String getUrl() {
        return Url;
    }

    public void setUrl(String url) {
        Url = url;
    }
}
