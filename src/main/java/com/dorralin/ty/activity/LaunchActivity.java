/*
 * Splash screen that waits three seconds on the main thread and then routes exactly once. On first
 * run it goes to the guide and clears the isFirst preference. If the app holds a non-empty session
 * id it goes to the main screen; otherwise it goes to login. The delay is a Handler message posted
 * in init and cancelled in onDestroy.
 */
package com.dorralin.ty.activity;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.dorralin.common_util.statusbar.StatusBarCompat;
import com.dorralin.common_util.util.PreferenceUtil;
import com.dorralin.ty.R;
import com.dorralin.ty.base.BaseActivity;

public class LaunchActivity extends BaseActivity {
    private static final int LOADING_TIME = 3000;
    private Handler handler;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_launcth;
    }

    @Override
    protected void init() {
        StatusBarCompat.translucentStatusBar(this, true);
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                nextStep();
                super.handleMessage(msg);
            }
        };
        handler.sendEmptyMessageDelayed(0, LOADING_TIME);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A recreated splash posts its own message, so this one's pending redirect is dropped.
        handler.removeCallbacksAndMessages(null);
    }

    private void nextStep() {
        // The flag is cleared before redirecting, so the guide appears only on the first launch,
        // even if the user leaves it early.
        if (isFirst()) {
            PreferenceUtil.set("isFirst", false);
            redirect2Guide();
        } else if (isLoginSuccess()) {
            redirect2Main();
        } else {
            redirect2Login();
        }
    }

    private boolean isLoginSuccess() {
        return !TextUtils.isEmpty(getApp().getSessionid());
    }

    private void redirect2Main() {
        redirectTo(MainActivity.class, true);
    }

    private void redirect2Guide() {
        redirectTo(GuideActivity.class, true);
    }

    private boolean isFirst() {
        return PreferenceUtil.getBool("isFirst", true);
    }

    /**
     * Overridden empty, so whatever BaseActivity does for back is skipped on this screen.
     */
    @Override
    public void back() {
    }
}
