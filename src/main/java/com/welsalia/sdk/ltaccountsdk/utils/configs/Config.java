/*
 * Holds SDK-wide constants: the version, the default language and country, the screen-orientation
 * codes, the login-type codes, and the locale-to-language table that AppUtils.detectLanguage
 * reads.
 */
package com.welsalia.sdk.ltaccountsdk.utils.configs;

import java.util.HashMap;

public class Config {

    public static final String VERSION = "0.0.2";
    public static final int VERSION_CODE = 2;

    public static final String DEFAULT_LANGUAGE = "en";
    public static final String DEFAULT_COUNTRY = "en";

    public static final String V_SCREEN = "v";
    public static final String H_SCREEN = "h";

    public static final String ERROR_PAGE_CONTENT = "${ERROR_PAGE_CONTENT}";
    public static final String CLOSE_PNG_CONTENT = "${CLOSE_PNG_CONTENT}";

    /**
     * After a successful web login, LtWebView stores this value under "login_ty".
     */
    public static final String LT_WEBVIEW_LOGIN = "0";
    public static final String FB_LOGIN = "1";
    public static final String QUICKLY_LOGIN = "2";

    //The Device TP
    public static final int DEVICE_TP = 0;

    /**
     * Keys are a bare language or "language_COUNTRY" as AppUtils builds them, and values are the
     * codes it returns. The map is public and mutable, so entries added at runtime change
     * detection.
     */
    public static HashMap<String, String> sSupportLanguage = new HashMap<String, String>();

    public static final String JS_CALLBACK_OBJ_NAME = "UserObject";

    static {
        sSupportLanguage.put("en", "en");
        sSupportLanguage.put("zh", "cn");
        sSupportLanguage.put("zh_CN", "cn");
        sSupportLanguage.put("zh_TW", "zh-TW");
        sSupportLanguage.put("th", "th");
        sSupportLanguage.put("th_TH", "th");
    }

}
