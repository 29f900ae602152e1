package com.dorralin.common_util.exception;

import android.content.Context;

import com.dorralin.common_util.util.LogUtil;

/**
 * Default uncaught-exception handler: logs the crash, then passes it on to the handler that was
 * installed before (on Android, the one that shows the crash and ends the process).
 */
public class AppCrashHandler implements Thread.UncaughtExceptionHandler {

    private static final AppCrashHandler INSTANCE = new AppCrashHandler();

    private Context context;
    private Thread.UncaughtExceptionHandler defaultHandler;

    private AppCrashHandler() {
    }

    public static AppCrashHandler getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context;
        Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
        // A second init must not make this handler its own successor.
        if (current != this) {
            defaultHandler = current;
            Thread.setDefaultUncaughtExceptionHandler(this);
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        LogUtil.e("uncaught exception in thread " + thread.getName() + " of " + context.getPackageName(), ex);
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, ex);
        }
    }
}
