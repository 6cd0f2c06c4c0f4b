/*
 * Stand-in for Google's AdWords automated usage reporting (not served; an ad service, not
 * rebuilt): it keeps, per conversion id, whether reporting is on.
 */
package com.google.ads.conversiontracking;

import android.content.Context;

import java.util.HashSet;
import java.util.Set;

public class AdWordsAutomatedUsageReporter {
    private static final Set<String> enabled = new HashSet<String>();

    public static void enableAutomatedUsageReporting(Context context, String conversionId) {
        enabled.add(conversionId);
    }

    public static void disableAutomatedUsageReporting(Context context, String conversionId) {
        enabled.remove(conversionId);
    }

    /**
     * Exists only in this stub so tests can read the state; the real class offers no such query.
     */
    public static boolean isEnabled(String conversionId) {
        return enabled.contains(conversionId);
    }
}
