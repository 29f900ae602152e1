package com.dorralin.common_util.statusbar;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Colours the status bar, or lets the content draw under it. Colours need API 21; on API 19 and 20
 * only the translucent form takes effect, and older systems keep their own bar.
 */
public class StatusBarCompat {

    /**
     * Bar colour of translucentStatusBar when the bar keeps a background: black at 20%.
     */
    private static final int COLOR_TRANSLUCENT = Color.argb(0x33, 0, 0, 0);

    private static final int LAYOUT_UNDER_STATUS_BAR =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;

    /**
     * Gives the status bar statusColor and puts the content back below it, undoing
     * translucentStatusBar (tabs of one activity switch between both).
     */
    public static void setStatusBarColor(Activity activity, int statusColor) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(statusColor);
            View decor = window.getDecorView();
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() & ~LAYOUT_UNDER_STATUS_BAR);
        }
    }

    /**
     * Same as setStatusBarColor(activity, statusColor) with statusColor darkened by a black layer
     * of the given alpha (0 to 255), e.g. alpha 51 makes it 20% darker.
     */
    public static void setStatusBarColor(Activity activity, int statusColor, int alpha) {
        float keep = 1 - alpha / 255f;
        int color = Color.argb(Color.alpha(statusColor),
                (int) (Color.red(statusColor) * keep + 0.5f),
                (int) (Color.green(statusColor) * keep + 0.5f),
                (int) (Color.blue(statusColor) * keep + 0.5f));
        setStatusBarColor(activity, color);
    }

    public static void translucentStatusBar(Activity activity) {
        translucentStatusBar(activity, false);
    }

    /**
     * Lets the content draw under the status bar. The bar itself becomes fully transparent when
     * hideStatusBarBackground is true, else a light dark shade.
     */
    public static void translucentStatusBar(Activity activity, boolean hideStatusBarBackground) {
        Window window = activity.getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(hideStatusBarBackground ? Color.TRANSPARENT : COLOR_TRANSLUCENT);
            View decor = window.getDecorView();
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() | LAYOUT_UNDER_STATUS_BAR);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }
}
