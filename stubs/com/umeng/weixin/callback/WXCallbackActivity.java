// Stand-in for the share library's WeChat callback screen.
package com.umeng.weixin.callback;

import android.app.Activity;
import android.os.Bundle;

/**
 * No WeChat share is ever started, so there is no result to take: the screen closes at once.
 */
public class WXCallbackActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
