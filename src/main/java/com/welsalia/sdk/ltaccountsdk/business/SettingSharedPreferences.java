/*
 * Process-wide singleton over one private preferences file. init must run with a context before
 * any get, set or clear, since until then mPreferences is null and each call throws. setString
 * writes in the background with apply, while clearData uses commit so that its result reports
 * whether the removal reached storage. Keys are plain strings shared with callers, such as lt_uid,
 * fb_uid, device_uid, login_ty and facebook_id.
 */
package com.welsalia.sdk.ltaccountsdk.business;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The account SDK's saved settings (app id, uids, login type, Facebook id, device uuid).
 */
public class SettingSharedPreferences {
    private static final String PREFERENCES_NAME = "lt_account_settings";
    private static SettingSharedPreferences settingSharedPreferences;
    private SharedPreferences mPreferences;

    public static SettingSharedPreferences getInstance() {
        if (settingSharedPreferences == null) {
            synchronized (SettingSharedPreferences.class) {
                if (settingSharedPreferences == null) {
                    settingSharedPreferences = new SettingSharedPreferences();
                }
            }
        }
        return settingSharedPreferences;
    }

    public void init(Context context) {
        // Uses the application context so the singleton holds no activity; calling init again
        // points at the same named file.
        mPreferences = context.getApplicationContext().getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    /**
     * @return the saved value, "" when nothing is saved under the key
     */
    public String getString(String key) {
        return mPreferences.getString(key, "");
    }

    public void setString(String key, String value) {
        mPreferences.edit().putString(key, value).apply();
    }

    /**
     * Clears what a login saved (logout); the app id and the device's uuid stay.
     *
     * @return whether the cleared settings were written
     */
    public boolean clearData() {
        return mPreferences.edit().remove("lt_uid").remove("fb_uid").remove("device_uid").remove("login_ty")
                .remove("facebook_id").commit();
    }
}
