// Stand-in for the share library's platform key registry.
package com.umeng.socialize;

/**
 * Keeps the keys of each share platform. Nothing is shared through them in this build.
 */
public class PlatformConfig {

    private static String weixinId;
    private static String weixinSecret;
    private static String qqZoneId;
    private static String qqZoneKey;
    private static String sinaWeiboKey;
    private static String sinaWeiboSecret;
    private static String sinaWeiboRedirectUrl;

    public static void setWeixin(String id, String secret) {
        weixinId = id;
        weixinSecret = secret;
    }

    public static void setQQZone(String id, String key) {
        qqZoneId = id;
        qqZoneKey = key;
    }

    public static void setSinaWeibo(String key, String secret, String redirectUrl) {
        sinaWeiboKey = key;
        sinaWeiboSecret = secret;
        sinaWeiboRedirectUrl = redirectUrl;
    }
}
