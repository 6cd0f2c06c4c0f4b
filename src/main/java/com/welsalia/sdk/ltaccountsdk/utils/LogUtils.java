/*
 * Forwards log calls to android.util.Log only while the static DEBUG flag is set, so all output
 * stays off until setDebug(true) is called.
 */
package com.welsalia.sdk.ltaccountsdk.utils;

import android.util.Log;

public class LogUtils {

    public static boolean DEBUG = false;
    private static final String tagHead = "Lt_";

    public static void setDebug(boolean debug) {
        DEBUG = debug;
    }


    /**
     * The key is passed unchanged as the log tag, with nothing prefixed.
     */
    public static void d(String key, String value) {
        if (DEBUG) {
            Log.d(key, value);
        }
    }

    public static void i(String key, String value) {
        if (DEBUG) {
            Log.i(key, value);
        }
    }

    public static void w(String key, String value) {
        if (DEBUG) {
            Log.w(key, value);
        }
    }

    public static void e(String key, String value) {
        if (DEBUG) {
            Log.e(key, value);
        }
    }

    public static void v(String key, String value) {
        if (DEBUG) {
            Log.v(key, value);
        }
    }
}
