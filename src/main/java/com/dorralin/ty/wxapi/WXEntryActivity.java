package com.dorralin.ty.wxapi;

import com.umeng.weixin.callback.WXCallbackActivity;

/**
 * 微信分享回调页面
 */
public class WXEntryActivity extends WXCallbackActivity {
}
