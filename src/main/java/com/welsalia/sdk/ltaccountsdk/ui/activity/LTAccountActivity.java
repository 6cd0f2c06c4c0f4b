/*
 * Hosts a web view that shows either a plain page or a signed user-center page, with query
 * parameters built from stored settings and device data. The web view reports back through the
 * listener methods here: loading starts and stops the progress dialog, a load error swaps in a
 * built-in error page, and forum visits reveal a button that returns to the user center. Back
 * presses step through web history unless the user center is showing.
 */
package com.welsalia.sdk.ltaccountsdk.ui.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;

import com.welsalia.sdk.ltaccountsdk.business.AccountBusiness;
import com.welsalia.sdk.ltaccountsdk.business.SettingSharedPreferences;
import com.welsalia.sdk.ltaccountsdk.ui.widiget.webview.LtContentView;
import com.welsalia.sdk.ltaccountsdk.ui.widiget.webview.LtWebView;
import com.welsalia.sdk.ltaccountsdk.utils.AppUtils;
import com.welsalia.sdk.ltaccountsdk.utils.MD5;
import com.welsalia.sdk.ltaccountsdk.utils.configs.Config;

/**
 * 页面展示
 */
public class LTAccountActivity extends AccountBaseActivity implements LtWebView.LtWebViewListener{
    private LtWebView ltWebView;
    private Button    mCloseButton;
    /**
     * Orientation tag sent with every URL; it is fixed in onCreate before the first page loads.
     */
    private String   screen;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LtContentView contentView = new LtContentView(this);
        setContentView(contentView);
        init(contentView);
        String url = getIntent().getStringExtra("url");
        boolean isUserCenter = getIntent().getBooleanExtra("isUserCenter",false);
        // Landscape is the default; portrait mode switches it to the vertical value.
        screen = Config.H_SCREEN;
        if(AppUtils.isPortraitMode(this)){
            screen = Config.V_SCREEN;
        }
        // The "isUserCenter" extra chooses between the signed user-center URL and the plain page
        // URL.
        if(isUserCenter){
            loadUserCenter(url);
        }else{
            loadPage(url);
        }
    }
    private void init(LtContentView contentView){
         ltWebView = contentView.getLtWebView();
         mCloseButton = contentView.getCloseButton();
        // Clicking returns to the user-center home and hides the button until onVisitForum shows
        // it again.
        mCloseButton.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                //显示个人中心首页
                loadUserCenter("http://a.portal-site.example/index.php/Users/usercenter?");
                mCloseButton.setVisibility(View.GONE);
            }
        });
    }

    /**
     * 显示论坛的首页
     * @param url
     */
    public void loadPage(String url) {
        // Parameters are appended with no separator of their own, so the incoming url must already
        // end with "?" or "&"; for "…/forum?" the result is "…/forum?screen=…&app_id=…".
        url+="screen="+screen+"&app_id="+ SettingSharedPreferences.getInstance().getString("app_id")+"&device_id="+AccountBusiness.getInstance().getDeviceID()+"&lang="+ AppUtils.detectLanguage();
        ltWebView.loadUrl(url);
    }

    public void loadUserCenter(String url){
        String uid = AccountBusiness.getInstance().LtGetUidByLoginTp();
        String app_id = SettingSharedPreferences.getInstance().getString("app_id");
        // The sig parameter is the MD5 of app_id, then uid, then a fixed suffix concatenated, so
        // it changes whenever the uid or app_id changes.
        url+= "screen="+screen+"&uid="+uid+"&app_id="+app_id+"&lang="+ AppUtils.detectLanguage()+"&tp="+
                SettingSharedPreferences.getInstance().getString("login_ty")+"&sig="+ MD5.getMD5(app_id+uid+"YOUR_SIG_SALT");
        ltWebView.loadUrl(url);
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {


        // Back navigates web history only when there is history and the user-center page is not
        // shown; otherwise the default handling applies.
        if (keyCode == KeyEvent.KEYCODE_BACK && ltWebView.canGoBack() && !ltWebView.isUserCenter()) {
            showProgressDialog();
            ltWebView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 显示加载进度条
     */
    public void showProgressDialog(){
        // The loading dialog is shown only for lt URLs; other pages load without it.
        if (ltWebView.isLtUrl()) { //如果是lt url
            BaseShowProgressDialog();
        }
    }

    @Override
    public void onPageLoadError() {
        showProgressDialog();
        // The error HTML is loaded under the 404 URL as both base and history URL, so going back
        // lands on that entry.
        ltWebView.loadDataWithBaseURL("http://a.portal-site.example/404.html", Config.ERROR_PAGE_CONTENT, "text/html", "utf-8", "http://a.portal-site.example/404.html");
    }

    @Override
    public void onPageLoadSuccess() {
        dismissProgressDialog();
    }

    @Override
    public void showProgressDialogCallBack() {
        showProgressDialog();
    }

    @Override
    public void onVisitForum() {
        if (mCloseButton != null){
            mCloseButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideCloseButton() {
        if (mCloseButton !=null){
            mCloseButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void closeActivity() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        dismissProgressDialog();
        // The button reference is dropped after the dialog is dismissed so the destroyed view is
        // not kept.
        if (mCloseButton!=null){
            mCloseButton = null;
        }
    }
}
