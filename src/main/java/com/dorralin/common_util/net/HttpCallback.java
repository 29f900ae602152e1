/*
 * Receives one request's outcome; onError does nothing unless a subclass overrides it.
 */
package com.dorralin.common_util.net;

import com.android.volley.VolleyError;

public abstract class HttpCallback<T> {
    public abstract void onSuccess(T response);
    public void onError(VolleyError error) {

    }
}
