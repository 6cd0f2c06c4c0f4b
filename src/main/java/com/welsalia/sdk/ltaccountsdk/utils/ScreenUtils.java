/*
 * Turns the current configuration orientation into the matching requested-orientation constant, so
 * a caller can pin the screen as it is now. For example, landscape gives
 * SCREEN_ORIENTATION_LANDSCAPE, and square or undefined fall to unspecified.
 */
package com.welsalia.sdk.ltaccountsdk.utils;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;

public class ScreenUtils {
    /**
     * @return the requested orientation that keeps the current one, -1 (unspecified) when neither
     */
    public static int getOrientation(Context context) {
        switch (context.getResources().getConfiguration().orientation) {
            case Configuration.ORIENTATION_PORTRAIT:
                return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
            case Configuration.ORIENTATION_LANDSCAPE:
                return ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
            default:
                return ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
        }
    }
}
