/*
 * Describes one Volley request and builds it on demand: start shows the loading indicator and
 * hands the helper to HttpManager, which calls getRequest, adds the session header and queues the
 * result. Both response listeners call the callback first and then hide the loading indicator,
 * pairing with the show in start. Non-GET requests send the bean as a JSON body; GET requests
 * flatten the bean's public fields into the query string.
 */
package com.dorralin.common_util.net;

import android.text.TextUtils;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.dorralin.common_util.base.BaseApplication;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.net.URLEncoder;

public class HttpHelper<T extends ResponseBean> {

    private int method = Request.Method.POST;
    private String url;
    private PostBean postBean;
    private Class<T> tClass;
    private HttpCallback<T> callback;
    private String tag;

    public HttpHelper(String url, PostBean postBean, Class<T> tClass, HttpCallback<T> callback) {
        this(Request.Method.POST, url, postBean, tClass, callback);
    }

    public HttpHelper(int method, String url, PostBean postBean, Class<T> tClass, HttpCallback<T> callback) {
        this.url = url;
        this.postBean = postBean;
        this.tClass = tClass;
        this.callback = callback;
        this.method = method;
    }

    public HttpRequest<T> getRequest() {

        Response.Listener<T> listener = new Response.Listener<T>() {
            @Override
            public void onResponse(T response) {
                callback.onSuccess(response);
                BaseApplication.context().hideLoading();
            }
        };
        Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                callback.onError(error);
                BaseApplication.context().hideLoading();
            }
        };
        HttpRequest<T> request;

        // Every method other than GET takes this path; a null bean sends a null body.
        if (method != Request.Method.GET) {
            String json = postBean == null ? null : postBean.getJson();
            request = new HttpRequest<T>(method, tClass, url, json, listener, errorListener);
        } else {
            // GET: public fields of the bean become query parameters
            String requestUrl = url;
            if (postBean != null) {
                Class<? extends PostBean> beanClass = postBean.getClass();
                // getFields returns only public fields, inherited ones included, in no guaranteed
                // order, so parameter order may vary and non-public fields are never sent.
                Field[] fields = beanClass.getFields();
                // With no non-null fields the URL still gains a bare "?", so "/list" becomes
                // "/list?"; a url that already holds a query gets a second "?".
                StringBuilder sb = new StringBuilder("?");
                for (Field field : fields) {
                    try {
                        // Values are UTF-8 form-encoded. For example, a field city = "a b" appends
                        // "city=a+b&". A trailing "&" is left on the query. A null field is left out.
                        Object fieldValue = field.get(postBean);
                        if (fieldValue == null) {
                            continue;
                        }
                        String value = URLEncoder.encode(fieldValue.toString(), "utf-8");
                        sb.append(field.getName()).append("=").append(value).append("&");
                    } catch (IllegalAccessException | UnsupportedEncodingException e) {
                        // unreadable fields are skipped
                    }
                }
                // Appended to a copy, so a second getRequest call on the same helper builds the
                // same URL.
                requestUrl += sb.toString();
            }
            request = new HttpRequest<T>(Request.Method.GET, tClass, requestUrl, listener, errorListener);
        }
        // tag is read here, when HttpManager.add builds the request, so setTag must be called
        // before start.
        if (!TextUtils.isEmpty(tag)) {
            request.setTag(tag);
        }

        return request;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    /**
     * HttpManager.init must have run first, since add puts the request on its queue.
     */
    public void start() {
        BaseApplication.context().showLoading();
        HttpManager.add(this);
    }
}
