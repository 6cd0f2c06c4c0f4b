/*
 * Stand-in for Google's AdWords conversion tracking (not served; an ad service, not rebuilt). It
 * sends nothing: it keeps a record of what is reported.
 */
package com.google.ads.conversiontracking;

import android.content.Context;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

public class AdWordsConversionReporter {
    /** What was reported, in order: "conversionId/label/value" or "referrer:" + the uri. */
    public static final List<String> reports = new ArrayList<String>();

    public static void reportWithConversionId(Context context, String conversionId, String label, String value,
                                              boolean repeatable) {
        String report = conversionId + "/" + label + "/" + value;
        if (repeatable || !reports.contains(report)) {
            reports.add(report);
        }
    }

    public static boolean registerReferrer(Context context, Uri uri) {
        if (uri == null) {
            return false;
        }
        reports.add("referrer:" + uri);
        return true;
    }
}
