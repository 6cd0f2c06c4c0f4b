/*
 * Static helpers that read facts about the app and the device. They cover the package label, the
 * version name and the channel meta-data from the PackageManager, plus language and country from
 * locale and telephony. They also give the orientation, the carrier name and a readable Android
 * release for an API level. Package lookups catch NameNotFoundException and return null instead of
 * throwing.
 */
package com.welsalia.sdk.ltaccountsdk.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.welsalia.sdk.ltaccountsdk.utils.configs.Config;

import java.util.Locale;

public class AppUtils {

    /**
     * Throwing here blocks instantiation even through reflection, so the class stays static-only.
     */
    private AppUtils() {
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    public static String getAppName(Context context) {
        String label = null;
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            int labelRes = packageInfo.applicationInfo.labelRes;
            // A labelRes of 0 means the label is not a resource, so loadLabel is used. Otherwise
            // the string resource is resolved through the app's own Resources, which follow the
            // current locale.
            label = labelRes == 0 ? packageInfo.applicationInfo.loadLabel(packageManager).toString()
                    : context.getResources().getString(labelRes);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return label;
    }

    public static String getVersionName(Context context) {
        String versionName = null;
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    public static String detectLanguage() {
        // Uses the system Resources, so this reads the device locale and ignores any override in
        // the app's own configuration.
        Locale locale = Resources.getSystem().getConfiguration().locale;
        String lang = locale.getLanguage() + "_" + locale.getCountry();
        // Tries the full "lang_COUNTRY" key first, then the language alone, then DEFAULT_LANGUAGE.
        // Example: zh_TW gives "zh-TW", zh_HK falls back to "zh" and gives "cn", and fr_FR gives
        // "en".
        return Config.sSupportLanguage.containsKey(lang)
                ? Config.sSupportLanguage.get(lang)
                : Config.sSupportLanguage.containsKey(locale.getLanguage())
                ? Config.sSupportLanguage.get(locale.getLanguage())
                : Config.DEFAULT_LANGUAGE;
    }

    public static String detectCountryCode(Context mContext) {
        TelephonyManager tm = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
        // The network's ISO country comes first. If it is empty, the country of the app locale is
        // used, and if that is empty too, DEFAULT_COUNTRY is returned.
        String countryCode = tm.getNetworkCountryIso();
        if (TextUtils.isEmpty(countryCode)) {
            countryCode = mContext.getResources().getConfiguration().locale.getCountry();
        }
        // Lowercasing uses the default locale, so "US" becomes "us".
        return TextUtils.isEmpty(countryCode)
                ? Config.DEFAULT_COUNTRY
                : countryCode.toLowerCase(Locale.getDefault());
    }

    public static boolean isPortraitMode(Context mContext) {
        return mContext.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    public static String getChannel(Context context) {
        ApplicationInfo appInfo = null;
        try {
            appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Null when the lookup failed, when the app has no meta-data, or when LT_CHANNEL is
        // missing or not a string.
        String channel = appInfo == null || appInfo.metaData == null ? null : appInfo.metaData.getString("LT_CHANNEL");
        return channel;
    }

    public static String getSimOperatorInfo(Activity context){
        TelephonyManager tManager = (TelephonyManager) context.getBaseContext()
                .getSystemService(Context.TELEPHONY_SERVICE);
        // Reads the name of the registered network operator, which can be empty when no network is
        // registered.
        String carrierName = tManager.getNetworkOperatorName();
        return carrierName;
    }

    public static String getSysVersion(int version) {
        String msg;
        switch (version) {
            case Build.VERSION_CODES.HONEYCOMB_MR2:
                msg = "Android 3.2";
                break;
            case Build.VERSION_CODES.ICE_CREAM_SANDWICH:
                msg = "Android 4.0";
                break;
            case Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1:
                msg = "Android 4.0.3";
                break;
            case Build.VERSION_CODES.JELLY_BEAN:
                msg = "Android 4.1";
                break;
            case Build.VERSION_CODES.JELLY_BEAN_MR1:
                msg = "Android 4.2";
                break;
            case Build.VERSION_CODES.JELLY_BEAN_MR2:
                msg = "Android 4.3";
                break;
            case Build.VERSION_CODES.KITKAT:
                msg = "Android 4.4";
                break;
            case Build.VERSION_CODES.KITKAT_WATCH:
                msg = "Android 4.4W";
                break;
            case Build.VERSION_CODES.LOLLIPOP:
                msg = "Android 5.0";
                break;
            case Build.VERSION_CODES.LOLLIPOP_MR1:
                msg = "Android 5.1";
                break;
            case Build.VERSION_CODES.M:
                msg = "Android 6.0";
                break;
            default:
                // Levels not in the table come back as their number, so 24 returns "24".
                msg = "" + version;
                break;
        }
        return msg;

    }
}
