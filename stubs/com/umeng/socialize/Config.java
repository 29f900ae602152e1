// Stand-in for the share library's global settings.
package com.umeng.socialize;

public class Config {

    /**
     * Debug switch of the share service.
     */
    public static boolean DEBUG = false;
}
