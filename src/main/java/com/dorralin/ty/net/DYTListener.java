/*
 * Base listener for the app's HTTP calls. Subclasses handle their own responses, and every error
 * gets one shared reaction: a toast chosen by the type of Volley error.
 */
package com.dorralin.ty.net;

import com.android.volley.AuthFailureError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.dorralin.common_util.net.HttpCallback;
import com.dorralin.common_util.util.ToastUtil;
import com.dorralin.ty.MyApplication;
import com.dorralin.ty.R;
import com.dorralin.ty.net.response.BaseResponse;

public abstract class DYTListener<T extends BaseResponse> extends HttpCallback<T> {
    @Override
    public void onError(VolleyError error) {
        if (error instanceof TimeoutError) {
            ToastUtil.show(R.string.net_error_timeout);
        } else if (error instanceof AuthFailureError) {
            ToastUtil.show("登录已过期，请重新登录");
            MyApplication.getInstance().redirect2Login();
        } else {
            ToastUtil.show(R.string.net_error_common);
        }
    }
}
