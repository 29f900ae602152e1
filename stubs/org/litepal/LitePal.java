// Stand-in for the LitePal library's entry point.
package org.litepal;

import android.content.Context;

/**
 * The app keeps no database, so initializing only keeps the application context.
 */
public class LitePal {

    private static Context context;

    public static void initialize(Context context) {
        LitePal.context = context.getApplicationContext();
    }
}
