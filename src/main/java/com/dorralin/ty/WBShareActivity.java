/*
 * Receives Weibo share results; all handling comes from WBShareCallBackActivity.
 */
package com.dorralin.ty;

import com.umeng.socialize.media.WBShareCallBackActivity;

public class WBShareActivity extends WBShareCallBackActivity {}
