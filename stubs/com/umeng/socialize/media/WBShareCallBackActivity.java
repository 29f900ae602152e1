// Stand-in for the share library's Weibo callback screen.
package com.umeng.socialize.media;

import android.app.Activity;
import android.os.Bundle;

/**
 * No Weibo share is ever started, so there is no result to take: the screen closes at once.
 */
public class WBShareCallBackActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
