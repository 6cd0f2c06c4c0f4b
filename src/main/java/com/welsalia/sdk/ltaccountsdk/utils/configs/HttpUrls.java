/*
 * Collects the server endpoints and the URL markers that the SDK matches against. Most endpoints
 * append a path to SERVICE_URL, so changing it moves them all, and it also changes which pages
 * LtWebView treats as outside pages.
 */
package com.welsalia.sdk.ltaccountsdk.utils.configs;

public class HttpUrls {

    /***********start login ****************/
    //官网主页
    public static final String SERVICE_URL = "http://a.gamevendor.example";
    public static final String EULA_URL = SERVICE_URL + "/eula?app_id={app_id}";
    public static final String LOGIN_URL = SERVICE_URL + "/index.php/Users/login?";
    public static final String LT_REGISTER_URL = SERVICE_URL + "/index.php/Users/register?";
    public static final String QUICKLY_PLAY_URL = SERVICE_URL + "/index.php/Users/fashlogin?";
    public static final String REGISTER_URL = SERVICE_URL + "/accountsdk_web/email_register.html";
    public static final String RETAKE_PWD_URL = SERVICE_URL + "/accountsdk_web/retake_pwd.html";
    public static final String CHANGE_PWD_URL = SERVICE_URL + "/accountsdk_web/change_pwd.html";
    /**
     * Markers are matched with contains, not as whole URLs: the close marker in onPageFinished,
     * the logout and support markers in shouldOverrideUrlLoading.
     */
    public static final String LT_CLOSE_WEBVIEW_FLAG = "#WelsaliaCloseClick";
    public static final String LT_BACK_BUTTON = "#WelsaliaBackClick";
    public static final String LT_LOGIN_OUT_FLAG = "LovetigerLogoutClick=1";
    public static final String LT_CUSTOMER_SUPPORT_SERVICE_FLAG = "LovetigerHelpshiftClick=1";
    /**
     * isUserCenter matches this and LOGIN_URL as prefixes, so the trailing "?" is part of the
     * match.
     */
    public static final String USER_CENTER_URL = SERVICE_URL + "/index.php/Users/usercenter?";
    public static final String BACKGROUND_URL = SERVICE_URL + "/user/loginViaToken";
    /**
     * Matched as a prefix; the query after "?" carries the uid that saveUrlEndParams reads.
     */
    public static final String LOGIN_SUCCESS_URL = SERVICE_URL + "/index.php/Users/success?";
    //论坛
    public static final String FORUM_URL = "https://forums.gamevendor.example/viewforum.php?f=9";
    //facebook
    public static final String FACEBOOK_FANS_URL = "https://m.facebook.com/ExampleGamePage/"; //FaceBook Page url
    //Google pay service
    public static final String GOOGLEPAY_URL = "http://pay.gamevendor.example/android.php/Index/pay";

    /**
     * These statistics endpoints use their own host and do not follow SERVICE_URL.
     */
    public static final String COUNT_URL = "http://stats.gamevendor.example/index.php/Index/index";
    public static final String OPEN_GAME_URL = "http://stats.gamevendor.example/index.php/Index/opencount";
    public static final String PAY_LOG_URL = "http://stats.gamevendor.example/index.php/Index/paylog";
    public static final String USER_ONLINE_URL = "http://stats.gamevendor.example/index.php/Index/onlinelog";
}
