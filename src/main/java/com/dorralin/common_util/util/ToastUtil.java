/*
 * Shows messages through one reused Toast and drops any message that arrives before the previous
 * one's display time has passed. init creates the Toast once and resets it to short, bottom and no
 * margin; each show updates that same object's text, duration and gravity.
 */
package com.dorralin.common_util.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

import com.dorralin.common_util.base.BaseApplication;

public class ToastUtil {
    private static Toast mToast;
    /**
     * Starts at 0, so the first show always passes the time check.
     */
    private static long nextTimeMillis;
    private static int yOffset;

    @SuppressLint("ShowToast")
    public static Toast init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Context should not be null!!!");
        }
        if (mToast == null) {
            // The system's default y offset is captured once and reused for every gravity.
            mToast = Toast.makeText(context, "", Toast.LENGTH_SHORT);
            yOffset = mToast.getYOffset();
        }
        mToast.setDuration(Toast.LENGTH_SHORT);
        mToast.setGravity(Gravity.BOTTOM, 0, yOffset);
        mToast.setMargin(0, 0);
        return mToast;
    }

    public static void show(String string) {
        show(string, Gravity.BOTTOM);
    }

    public static void show(int res) {
        show(BaseApplication.context().getResources().getString(res));
    }

    public static void show(String string, int gravity) {
        show(string, gravity, Toast.LENGTH_SHORT);
    }

    public static void show(String string, int gravity, int duration) {
        long current = System.currentTimeMillis();
        // Calls inside the window are dropped, not queued, so only the first of several quick
        // messages appears.
        if (current >= nextTimeMillis) {
            if (mToast == null) {
                init(BaseApplication.context());
            }
            mToast.setText(string);
            mToast.setDuration(duration);//显示的时长
            mToast.setGravity(gravity, 0, yOffset);
            // Shown at time t, a LENGTH_LONG toast blocks further messages until t+3500 ms; any
            // other duration blocks until t+2000 ms.
            nextTimeMillis = (duration == Toast.LENGTH_LONG ? 3500 : 2000) + current;
            mToast.show();
        }
    }
}
