/*
 * Holds app-wide state: the session id and signed-in user, both cached in memory and mirrored to
 * preferences; the activity in front; and a 60-second verification-code countdown. Activities
 * reach it through getInstance, and the activity stored by setCurrentActivity receives forwarded
 * loading and login-redirect calls. getSessionid and getCurrentUser read lazily, falling back to
 * the stored preference when the cached value is empty. A screen should call setVerifyCallback
 * before startVerifyCountdown, because the first tick fires at once and is lost if no callback is
 * set.
 */
package com.dorralin.ty;

import android.text.TextUtils;

import com.dorralin.common_util.base.BaseApplication;
import com.dorralin.common_util.util.PreferenceUtil;
import com.dorralin.ty.base.BaseActivity;
import com.dorralin.ty.bean.UserBean;
import com.dorralin.ty.interfaces.VerifyCountdownCallback;
import com.google.gson.Gson;
import com.umeng.socialize.Config;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMShareAPI;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Useful application objects
 */
public class MyApplication extends BaseApplication {
    static {
        //WeChat
        PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");
        //QQ
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
        //Sina
        PlatformConfig.setSinaWeibo("YOUR_SINA_APP_KEY", "YOUR_SINA_APP_SECRET", "https://sns.whalecloud.com/sina2/callback");


    }

    // Countdown callback
    private VerifyCountdownCallback callback;
    /**
     * Current activity
     */
    private BaseActivity currentActivity;
    // Countdown timer
    private Timer timer;

    /**
     * Cached signed-in user. It is restored from the "user" preference in onCreate, and
     * getCurrentUser reloads it when the cache is null.
     */
    private UserBean user;
    // 60 seconds countdown
    private int verifyCountdown = 60;

    @Override
    public void onCreate() {
        super.onCreate();
        Config.DEBUG = true;
        UMShareAPI.get(this);
        // The user is restored only when getSessionid finds a session id, either cached or in the
        // sessionId preference. After logout the stored id is null, so user stays null here.
        if (!TextUtils.isEmpty(getSessionid())) {
            this.user = new Gson().fromJson(PreferenceUtil.getString("user"), UserBean.class);

        }


    }
    /**
     * Session and user are cleared and written out before the redirect, so both are gone by the
     * time the current activity is asked to go to login.
     */
    public void logout() {
        setSessionid(null);
        setUser(null);
        redirect2Login();
    }

    public void setVerifyCallback(VerifyCountdownCallback callback) {
        // Only one callback is held at a time, so a new screen replaces the previous one. Passing
        // null stops ticks from being delivered while the countdown keeps running.
        this.callback = callback;
    }

    /**
     * Is the verification code in progress
     */
    public boolean isVerifyCountdowning() {
        // The counter rests at 60 and is set back to 60 when it reaches zero, so any other value
        // means a countdown is running.
        return verifyCountdown != 60;
    }

    /**
     * Verification code countdown
     */
    public void startVerifyCountdown() {
        // This guard keeps a second Timer from being started while one is already counting. It
        // reads timer, which is set at once, as the counter changes only on the first tick.
        if (timer == null) {
            timer = new Timer();
            // Runs on the Timer's own thread, so callbacks must post any view changes themselves.
            // Trace: the first tick, at once, takes 60 to 59 and reports 59. The sixtieth tick,
            // about 59 seconds later, reports 0, then resets to 60 and calls countdownFinish.
            TimerTask task = new TimerTask() {
                @Override
                public void run() {
                    verifyCountdown--;
                    if (callback != null) {
                        callback.countdowning(verifyCountdown);
                    }
                    if (verifyCountdown == 0) {
                        verifyCountdown = 60;
                        if (callback != null) {
                            callback.countdownFinish();
                        }
                        // Cancels both the task and the Timer and clears the field, so the guard
                        // in startVerifyCountdown lets a later countdown start.
                        cancel();
                        timer.cancel();
                        timer = null;
                    }
                }
            };
            // A delay of 0 and a period of 1000 ms give one tick per second, starting immediately.
            timer.schedule(task, 0, 1000);
        }
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        // Stops the countdown thread when the application terminates.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    public UserBean getCurrentUser() {
        // Reloads from the user preference when the cache is empty. After logout the stored JSON
        // is Gson's null text, so this returns null and callers must handle that.
        if (user == null) {
            this.user = new Gson().fromJson(PreferenceUtil.getString("user"), UserBean.class);
        }
        return user;
    }

    public void setUser(UserBean user) {
        // Passing null stores Gson's null text, which reads back as null.
        this.user = user;
        PreferenceUtil.set("user", new Gson().toJson(user));
    }
    public void setTyId(int tyId) {
        // Changes only the cached user, and only if one is loaded. The preference keeps the old
        // value until setUser writes the user again.
        if (this.user != null) {
            this.user.setCompanyId(tyId);
        }
    }

    public int getTyId() {
        return user == null ? 0 : this.user.getCompanyId();
    }

    public String getTyName() {
        // Falls back to the home_change_ty string when no user is loaded or its company name is
        // empty.
        return user == null ? getString(R.string.home_change_ty) : TextUtils.isEmpty(this.user.getCompanyName()) ? getString(R.string.home_change_ty) : this.user.getCompanyName();
    }

    public void setTyName(String tyName) {
        if (this.user != null) {
            this.user.setCompanyName(tyName);
        }
    }

    /**
     * Obtain the Application Object
     */
    public static MyApplication getInstance() {
        // The cast works only when the running application object is a MyApplication.
        return (MyApplication) context();
    }

    @Override
    public void setSessionid(String sessionid) {
        // Writes through to the sessionId preference so getSessionid can restore the id after a
        // restart. Null clears the session, as logout does.
        this.sessionid = sessionid;
        PreferenceUtil.set("sessionId", sessionid);
    }

    @Override
    public void showLoading() {
        // Loading calls are dropped when no activity is set.
        if (currentActivity != null) {
            currentActivity.showLoading();
        }
    }

    @Override
    public void hideLoading() {
        if (currentActivity != null) {
            currentActivity.hideLoading();
        }
    }

    @Override
    public String getSessionid() {
        // An empty cached id, including the null left by logout, triggers a reread from the
        // preference.
        if (TextUtils.isEmpty(sessionid)) {
            sessionid = PreferenceUtil.getString("sessionId");
        }
        return sessionid;
    }

    public BaseActivity getCurrentActivity() {
        return currentActivity;
    }

    public void setCurrentActivity(BaseActivity currentActivity) {
        this.currentActivity = currentActivity;
    }

    /**
     * Jump to Login Interface
     */
    public void redirect2Login() {
        // Does nothing if no activity is set.
        if (currentActivity != null) {
            currentActivity.redirect2Login();
        }
    }
}
