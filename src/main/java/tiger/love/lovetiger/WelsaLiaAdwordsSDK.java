package tiger.love.lovetiger;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.google.ads.conversiontracking.AdWordsAutomatedUsageReporter;
import com.google.ads.conversiontracking.AdWordsConversionReporter;

/**
 * Thin wrappers over AdWords conversion tracking.
 */
public class WelsaLiaAdwordsSDK {
    //conversion 跟踪
    /**
     *
     * @param mContext
     * @param conversionId    Google conversion ID
     * @param label   google conversion label
     * @param value  amount
     */
    public static void reportwidth(Context mContext, String conversionId, String label, String value) {
        // Marked repeatable, so every call reports again instead of once per install.
        AdWordsConversionReporter.reportWithConversionId(mContext, // context
                conversionId, // Google conversion ID
                label, // conversion label
                value, // conversion value
                true); // is this a repeatable conversion?
    }

    //导入Install referral
    public static void reportwidthresume(Context mContext, Uri referrer) {
        AdWordsConversionReporter.registerReferrer(mContext, referrer);
    }

    //开启自动收集和分享app数据让Adwords优化你的广告
    public static void resumeadddata(Context mContext, String conversionId) {
        AdWordsAutomatedUsageReporter.enableAutomatedUsageReporting(mContext, conversionId);
    }

    //禁用自动收集和分享app数据
    public static void atopAdword(Context mContext, String conversionId) {
        AdWordsAutomatedUsageReporter.disableAutomatedUsageReporting(mContext, conversionId);
    }

    /**
     * Reports once per newer version code. sharename names the preferences file and versionname
     * the int key holding the last reported version.
     */
    public static void upappAdwords(Context mContext,String conversionId,String label,String value,String sharename,String versionname){

        // Create a sharedPreferenes object to keep track of update versions of the application
        SharedPreferences mPrefs = mContext.getSharedPreferences(sharename, Context.MODE_PRIVATE);

        // On NameNotFoundException nothing is reported or stored.
        try {
            //Report a conversion when the application is upgraded
            PackageInfo pInfo = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0);
            int currentVersion = pInfo.versionCode;
            // Gives -1 when nothing is stored, so the first run on any version counts as newer.
            int recordedVersion = mPrefs.getInt(versionname, -1);

            // Same or lower version code reports nothing. E.g. stored 12, current 13 reports and
            // stores 13; the next launch at 13 skips.
            if (currentVersion > recordedVersion) {
                AdWordsConversionReporter.reportWithConversionId(
                        mContext.getApplicationContext(),
                        conversionId, // Google conversion ID
                        label, // conversion label
                        value, // conversion value, 0.00 if unknown
                        true); // is this a repeatable conversion?
                // Save the new version in config data so we don't report on this version again
                SharedPreferences.Editor editor = mPrefs.edit();
                editor.putInt(versionname, currentVersion);
                // Written synchronously. If the write fails the old value stays, so this version
                // reports again next launch.
                editor.commit();
            }

        }
        catch (PackageManager.NameNotFoundException e) {
        }
    }

}
