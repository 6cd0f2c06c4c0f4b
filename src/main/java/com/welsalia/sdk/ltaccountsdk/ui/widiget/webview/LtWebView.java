/*
 * Wraps a WebView that shows the account web pages and reports page events to its hosting context
 * through LtWebViewListener. The clients set up in init record the URL that started loading and
 * the one that finished. They intercept navigations that carry logout, support or login-success
 * markers and send all other navigations back into the same view. onBack and isUserCenter depend
 * on the recorded URLs, and saveUrlEndParams turns a login-success URL into a stored uid plus an
 * AccountBusiness callback.
 */
package com.welsalia.sdk.ltaccountsdk.ui.widiget.webview;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.welsalia.sdk.ltaccountsdk.business.AccountBusiness;
import com.welsalia.sdk.ltaccountsdk.business.LTSelectLogin;
import com.welsalia.sdk.ltaccountsdk.business.SettingSharedPreferences;
import com.welsalia.sdk.ltaccountsdk.business.interfaces.LtCallback;
import com.welsalia.sdk.ltaccountsdk.utils.configs.Config;
import com.welsalia.sdk.ltaccountsdk.utils.configs.HttpUrls;

public class LtWebView extends WebView {


    /**
     * Last URL reported by onPageFinished, read by onBack and isUserCenter; both URL fields start
     * at SERVICE_URL so the checks work before any page has loaded.
     */
    private String currentUrl = HttpUrls.SERVICE_URL;
    /**
     * URL from the latest onPageStarted, read by isLtUrl; while a page is still loading it can
     * differ from currentUrl.
     */
    private String currentloadUrl = HttpUrls.SERVICE_URL;
    private LtWebViewListener mListener;
    private WebChromeClient webChromeClient;
    private WebViewClient webViewClient;

    public LtWebView(Context context) {
        super(context);
        // The context must implement LtWebViewListener, or this cast throws ClassCastException and
        // the view cannot be created.
        mListener = (LtWebViewListener) context;
        init();
    }

    private void init() {
        //隐藏滚动条
        setVerticalScrollBarEnabled(false);
        setHorizontalScrollBarEnabled(false);
        // Before KitKat, images start blocked and are switched on in onPageFinished, so on those
        // releases they load only after the first page has finished.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getSettings().setLoadsImagesAutomatically(true);//判断SDK的版本
        } else {
            getSettings().setLoadsImagesAutomatically(false);
        }

        webChromeClient = new WebChromeClient() {
            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                return super.onConsoleMessage(consoleMessage);
            }
        };
        webViewClient = new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                //出现加载错误页时 (of the main page: from API 23 the framework hands on only those)
                mListener.onPageLoadError();

            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                currentloadUrl = url; //加载URL， 初始化url
                mListener.showProgressDialogCallBack();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (!getSettings().getLoadsImagesAutomatically()) {
                    getSettings().setLoadsImagesAutomatically(true);
                }
                currentUrl = url;
                // The close marker takes priority. Otherwise, a page outside SERVICE_URL counts as
                // an outside visit and a page on it hides the close button; in both cases success
                // is reported afterwards.
                if (url.contains(HttpUrls.LT_CLOSE_WEBVIEW_FLAG)) {
                    mListener.closeActivity();  //ltSDK关闭界面
                } else {
                    if (!url.contains(HttpUrls.SERVICE_URL)) {
                        mListener.onVisitForum();
                    } else {
                        mListener.hideCloseButton();
                    }
                    mListener.onPageLoadSuccess();
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Always returns true, so the WebView never loads a navigation on its own.
                // Ordinary URLs are loaded again into this view, and the marker URLs are consumed
                // without being loaded. The checks run in order, so a URL with both the logout and
                // the support markers is treated as a logout.
                if (url.contains(HttpUrls.LT_LOGIN_OUT_FLAG)) {  //退出登录
                    LTSelectLogin.LT_Logout(new LtCallback() {
                        @Override
                        public void onResult(int status) {

                        }
                    });
                    // The logout callback ignores its status, so the screen closes right after
                    // logout is requested and does not wait for the result.
                    mListener.closeActivity();

                } else if (url.contains(HttpUrls.LT_CUSTOMER_SUPPORT_SERVICE_FLAG)) {//lt客服
                    AccountBusiness.getInstance().userCenterAndLoginCallback(LTSelectLogin.LT_ON_CUSTOMER_SUPPORT_CLICK); //10004 标识是点击客服按钮

                } else if (url.startsWith(HttpUrls.LOGIN_SUCCESS_URL)) {// 登录成功
                    saveUrlEndParams(url);
                    mListener.closeActivity();
                } else {
                    view.loadUrl(url);
                }
                return true;
            }
        };
        WebSettings settings = getSettings();
        //自适应屏幕
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        //支持js： 本步骤以后必须有，否则按钮之类的交互不可用。js交互API
        settings.setJavaScriptEnabled(true);

        //不使用缓存
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setAppCacheEnabled(false);

        setWebViewClient(webViewClient);
        setWebChromeClient(webChromeClient);
        setLongClickable(false);
        setHapticFeedbackEnabled(false);
    }

    //Back
    public void onBack() {
        // Goes back only when there is history and the finished page is not the user center or
        // login page; otherwise Back closes the screen.
        if (canGoBack() && !isUserCenter()) {
            mListener.showProgressDialogCallBack();
            goBack();
        } else {
            mListener.closeActivity();
        }
    }

    //是否是个人中心或登录页
    public boolean isUserCenter() {
        return currentUrl.startsWith(HttpUrls.USER_CENTER_URL) ||
                currentUrl.startsWith(HttpUrls.LOGIN_URL);
    }

    public boolean isLtUrl() {
        return currentloadUrl.contains(HttpUrls.SERVICE_URL);
    }

    //解析返回的url
    private void saveUrlEndParams(String url) {
        try {
            // With no "?", indexOf returns -1 and the whole URL is parsed. Example:
            // "…/success?uid=42&x=1" gives the pair "uid=42", so 42 is saved as lt_uid with the
            // web login type and passed to the callback.
            String result = url.substring(url.indexOf("?") + 1);
            String[] params = result.split("&");
            for (int i = 0; i < params.length; i++) {
                String[] pair = params[i].split("=");
                if (pair[0].equals("uid")) {
                    if (!TextUtils.isEmpty(pair[1])) {
                        SettingSharedPreferences.getInstance().setString("lt_uid", pair[1]);
                        SettingSharedPreferences.getInstance().setString("login_ty", Config.LT_WEBVIEW_LOGIN);
                        // A non-numeric uid is already saved when parseInt throws; the catch then
                        // reports LOGIN_ERROR.
                        AccountBusiness.getInstance().userCenterAndLoginCallback(Integer.parseInt(pair[1]));
                        return;
                    } else {
                        // An empty uid reports LOGIN_ERROR without returning, so the loop keeps
                        // scanning. A "uid" key with no "=" makes pair[1] throw, and the catch
                        // also reports LOGIN_ERROR.
                        AccountBusiness.getInstance().userCenterAndLoginCallback(LTSelectLogin.LOGIN_ERROR);
                    }
                }
            }
        } catch (Exception e) {
            AccountBusiness.getInstance().userCenterAndLoginCallback(LTSelectLogin.LOGIN_ERROR);
        }
    }

    /**
     * The hosting context must implement these callbacks; the WebView clients and onBack call
     * them.
     */
    public interface LtWebViewListener {
        void showProgressDialogCallBack();

        void closeActivity();

        void onPageLoadSuccess();

        void onPageLoadError();

        void onVisitForum();

        void hideCloseButton();
    }
}
