// Stand-in for the share library's entry point.
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;

/**
 * Single share service instance. This build starts no share screens, so no result ever belongs to
 * it.
 */
public class UMShareAPI {

    private static UMShareAPI instance;

    private UMShareAPI() {
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // No share was started, so there is no pending share callback to hand the result to.
    }
}
