/*
 * Owns the one Volley queue behind every HttpHelper, created and started by init from
 * BaseApplication.onCreate; add builds each helper's request and attaches the session before
 * queuing it.
 */
package com.dorralin.common_util.net;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.dorralin.common_util.base.BaseApplication;

public class HttpManager {

    private static RequestQueue queue;


    public static void init(Context context) {
        queue = Volley.newRequestQueue(context);//创建请求队列
        queue.start();
    }

    public static void stop() {
        queue.stop();
    }

    public static void add(HttpHelper<? extends ResponseBean> helper) {
        HttpRequest<? extends ResponseBean> httpRequest = helper.getRequest();
        String ticket = BaseApplication.context().getSessionid();
        if (!TextUtils.isEmpty(ticket)) {
            // For session id abc the header is "BasicAuth abc"; with an empty id no header is
            // sent.
            httpRequest.addHeaders("Authorization", "BasicAuth " + ticket);
        }
        queue.add(httpRequest);
    }
}
