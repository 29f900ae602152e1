/*
 * Application base that, on creation, stores itself in a static field and then sets up LitePal,
 * ToastUtil, HttpManager and the crash handler in that order. Subclasses supply the loading
 * indicator that HttpHelper shows and hides. context() returns null until onCreate has run.
 */
package com.dorralin.common_util.base;

import android.app.Application;

import com.dorralin.common_util.exception.AppCrashHandler;
import com.dorralin.common_util.net.HttpManager;
import com.dorralin.common_util.util.ToastUtil;

import org.litepal.LitePal;

public abstract class BaseApplication extends Application {

    private static BaseApplication context;
    /**
     * Empty means no session: HttpManager.add only sends an Authorization header when this is
     * non-empty.
     */
    protected String sessionid = "";

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        init();
    }

    private void init() {
        LitePal.initialize(this);
        ToastUtil.init(this);
        HttpManager.init(this);
        AppCrashHandler crashHandler = AppCrashHandler.getInstance();//获取Crash错误处理器对象
        crashHandler.init(this);//初始化Crash错误处理器对象

    }

    public abstract void showLoading();

    public abstract void hideLoading();

    public static BaseApplication context() {
        return context;
    }

    public String getSessionid() {
        return sessionid;
    }

    public void setSessionid(String sessionid) {
        this.sessionid = sessionid;
    }
}
