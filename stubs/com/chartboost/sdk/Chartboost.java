/*
 * Stand-in for the Chartboost ad SDK (an ad service: not served, not rebuilt). It fetches no ads:
 * an ad "cached" at a location can be "shown" while the started SDK's activity is resumed, and
 * the back key closes a showing ad. It keeps a record of the calls made on it.
 */
package com.chartboost.sdk;

import android.app.Activity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class Chartboost {
    /** The calls made, in order, e.g. "onResume", "showInterstitial:Default". */
    public static final List<String> calls = new ArrayList<String>();
    private static final Set<String> cached = new HashSet<String>();
    private static String appId;
    private static Activity resumedActivity;
    private static String showing;

    /**
     * The signature and activity go unused here, while the real SDK uses the id and signature to
     * identify the app to Chartboost's servers.
     */
    public static void startWithAppId(Activity activity, String id, String appSignature) {
        calls.add("startWithAppId:" + id);
        appId = id;
    }

    public static void onCreate(Activity activity) {
        calls.add("onCreate");
    }

    public static void onStart(Activity activity) {
        calls.add("onStart");
    }

    public static void onResume(Activity activity) {
        calls.add("onResume");
        resumedActivity = activity;
    }

    public static void onPause(Activity activity) {
        calls.add("onPause");
        resumedActivity = null;
    }

    public static void onStop(Activity activity) {
        calls.add("onStop");
    }

    public static void onDestroy(Activity activity) {
        calls.add("onDestroy");
    }

    /**
     * @return true when an ad was showing and is now closed
     */
    public static boolean onBackPressed() {
        calls.add("onBackPressed");
        if (showing == null) {
            return false;
        }
        showing = null;
        return true;
    }

    public static void cacheInterstitial(String location) {
        cache("interstitial:" + location);
    }

    public static void showInterstitial(String location) {
        show("interstitial:" + location);
    }

    public static void cacheRewardedVideo(String location) {
        cache("rewardedVideo:" + location);
    }

    public static void showRewardedVideo(String location) {
        show("rewardedVideo:" + location);
    }

    private static void cache(String ad) {
        calls.add("cache:" + ad);
        if (appId != null) {
            cached.add(ad);
        }
    }

    private static void show(String ad) {
        calls.add("show:" + ad);
        if (resumedActivity != null && cached.remove(ad)) {
            showing = ad;
        }
    }
}
