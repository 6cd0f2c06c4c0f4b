/*
 * Checks AppUtils' app and device facts, country and language detection, LogUtils' debug gate,
 * HttpUtils' query joining and MD5's hex output against Robolectric's application and shadows.
 * Locale and orientation come from each test's Config qualifiers, while carrier and network
 * country are set on the TelephonyManager shadow before the call that reads them.
 */
package com.welsalia.sdk.ltaccountsdk.utils;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.telephony.TelephonyManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.util.HashMap;

import com.welsalia.sdk.ltaccountsdk.utils.httputils.HttpUtils;

@RunWith(RobolectricTestRunner.class)
public class AppUtilsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void appFacts() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // The carrier name is set on the shadow before getSimOperatorInfo reads it through the
        // activity.
        shadowOf(telephony).setNetworkOperatorName("Carrier");
        assertEquals(asList("Game", "1.0", "googleplay", "Carrier"), asList(AppUtils.getAppName(context),
                AppUtils.getVersionName(context), AppUtils.getChannel(context), AppUtils.getSimOperatorInfo(activity)));
        // This is the package manager's own ApplicationInfo, so the edits below change what the
        // next AppUtils calls read.
        ApplicationInfo app = shadowOf(context.getPackageManager())
                .getInternalMutablePackageInfo(context.getPackageName()).applicationInfo;
        app.labelRes = 0; // a literal label, and no meta-data
        app.nonLocalizedLabel = "Literal";
        app.metaData = null;
        // With labelRes 0 the name comes from the non-localised label, and with metaData null the
        // channel comes back null instead of throwing.
        assertEquals(asList("Literal", null), asList(AppUtils.getAppName(context), AppUtils.getChannel(context)));
        assertTrue(AppUtils.isPortraitMode(context));
        // Levels 19 and 23 map to release names, while 30 comes back as the bare number.
        assertEquals(asList("Android 4.4", "Android 6.0", "30"),
                asList(AppUtils.getSysVersion(19), AppUtils.getSysVersion(23), AppUtils.getSysVersion(30)));
    }

    @Test
    public void countryCodeFromTheNetworkElseTheLocale() {
        // With no network country set, the default locale's country is used, lower-cased.
        assertEquals("us", AppUtils.detectCountryCode(context));
        shadowOf((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).setNetworkCountryIso("TH");
        // A network ISO set on the shadow wins over the locale and is lower-cased as well, so TH
        // gives th.
        assertEquals("th", AppUtils.detectCountryCode(context));
    }

    @Test
    @Config(qualifiers = "zh-rTW-land")
    public void languageByLocaleThenLanguageAndLandscape() {
        // The Taiwan locale gives the language-region form zh-TW, and the land qualifier makes
        // isPortraitMode false.
        assertEquals("zh-TW", AppUtils.detectLanguage());
        assertFalse(AppUtils.isPortraitMode(context));
    }

    @Test
    @Config(qualifiers = "zh-rHK")
    public void languageFallsBackToTheLanguage() {
        // zh with region HK is not matched as a full locale, so the language zh alone maps to cn.
        assertEquals("cn", AppUtils.detectLanguage());
    }

    @Test
    @Config(qualifiers = "fr-rFR")
    public void unsupportedLanguageIsEnglish() {
        // An unsupported language falls back to en.
        assertEquals("en", AppUtils.detectLanguage());
    }

    @Test
    public void logsOnlyInDebug() {
        // Debug is set back to false at the end as well, so later tests see it off.
        LogUtils.setDebug(false);
        LogUtils.e("lt", "hidden");
        LogUtils.setDebug(true);
        LogUtils.e("lt", "shown");
        LogUtils.setDebug(false);
        // Only the message logged while debug was on reaches the log.
        assertEquals(1, ShadowLog.getLogsForTag("lt").size());
        assertEquals("shown", ShadowLog.getLogsForTag("lt").get(0).msg);
    }

    @Test
    public void paramsJoinAsGivenAndMd5IsLowerCaseHex() {
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("fb_id", "");
        params.put("sig", "a%2Bb");
        String query = HttpUtils.convertParams(params);
        // HashMap order is unspecified, so either order is accepted; pairs are joined as given,
        // with no extra encoding of the escaped sig and with an empty value kept as fb_id=.
        assertTrue(query.equals("fb_id=&sig=a%2Bb") || query.equals("sig=a%2Bb&fb_id="));
        // The digest is expected as 32 lowercase hex digits.
        assertEquals("900150983cd24fb0d6963f7d28e17f72", MD5.getMD5("abc"));
    }
}
