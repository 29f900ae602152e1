/*
 * Sends an HTTP request through Volley with a UTF-8 JSON body and turns the JSON answer into a
 * tClass object with Gson. Volley reads the headers, body type and body before sending. It then
 * calls parseNetworkResponse with the raw bytes and passes a successful result through
 * deliverResponse to the listener.
 */
package com.dorralin.common_util.net;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

/**
 * Volley request that sends an optional JSON body and decodes the UTF-8 JSON answer into tClass
 * with Gson.
 */
public class HttpRequest<T> extends Request<T> {

    private static final String CHARSET = "utf-8";
    private static final String CONTENT_TYPE = "application/json; charset=" + CHARSET;

    private final Class<T> tClass;
    private final String json;
    private final Response.Listener<T> listener;
    /**
     * getHeaders returns this map itself, so headers count only if addHeaders adds them before
     * Volley reads the map.
     */
    private final Map<String, String> headers = new HashMap<>();

    /**
     * A null json sends no body.
     */
    public HttpRequest(int method, Class<T> tClass, String url, String json, Response.Listener<T> listener, Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        this.tClass = tClass;
        this.json = json;
        this.listener = listener;
    }

    public HttpRequest(int method, Class<T> tClass, String url, Response.Listener<T> listener, Response.ErrorListener errorListener) {
        this(method, tClass, url, null, listener, errorListener);
    }

    /**
     * A second call with the same key replaces the earlier value.
     */
    public void addHeaders(String key, String value) {
        headers.put(key, value);
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        return headers;
    }

    @Override
    public String getBodyContentType() {
        // Returned even when getBody returns null, for example for a request without a body.
        return CONTENT_TYPE;
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        // Null makes Volley send the request without a body.
        if (json == null) {
            return null;
        }
        try {
            return json.getBytes(CHARSET);
        } catch (UnsupportedEncodingException e) {
            // Every Java platform must support UTF-8, so this branch is not expected to run.
            throw new IllegalStateException(e);
        }
    }

    @Override
    protected Response<T> parseNetworkResponse(NetworkResponse response) {
        try {
            String body = new String(response.data, CHARSET);
            T result = new Gson().fromJson(body, tClass);
            // The cache entry is built from the response headers, so Volley's cache follows the
            // server's cache directives.
            return Response.success(result, HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException | JsonSyntaxException e) {
            return Response.error(new ParseError(e));
        }
    }

    @Override
    protected void deliverResponse(T response) {
        listener.onResponse(response);
    }
}
