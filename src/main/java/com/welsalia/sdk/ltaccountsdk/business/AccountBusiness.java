/*
 * Runs the account side of the SDK as a lazily created singleton. It turns login and ad-ID work
 * into background tasks through the inherited doTask. It stores the UIDs the server returns in
 * SettingSharedPreferences under fb_uid, device_uid or lt_uid together with login_ty, and reads
 * them back for the UID and logged-in queries. The static mContext must be set through initialize
 * before getDeviceID, JumpTOWebViewActivity or getIdThread run. Web-based login keeps its callback
 * in mLtCallback until userCenterAndLoginCallback delivers the result.
 */
package com.welsalia.sdk.ltaccountsdk.business;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.welsalia.sdk.ltaccountsdk.business.interfaces.LoverTigerCallBack;
import com.welsalia.sdk.ltaccountsdk.business.interfaces.LtCallback;
import com.welsalia.sdk.ltaccountsdk.ui.activity.LTAccountActivity;
import com.welsalia.sdk.ltaccountsdk.utils.AppUtils;
import com.welsalia.sdk.ltaccountsdk.utils.LtRunOnUi;
import com.welsalia.sdk.ltaccountsdk.utils.ScreenUtils;
import com.welsalia.sdk.ltaccountsdk.utils.configs.Config;
import com.welsalia.sdk.ltaccountsdk.utils.httputils.HttpUtils;

import java.util.HashMap;
import java.util.UUID;

public class AccountBusiness extends BaseBusiness {
    public static AccountBusiness accountBusiness;
    /**
     * Static, so the one context given to initialize serves every caller for starting activities,
     * reading the telephony service and querying the ad ID.
     */
    public static Context mContext;
    /**
     * Holds only the callback of the latest JumpTOWebViewActivity call; a later call replaces it,
     * so an earlier caller gets no result.
     */
    private LtCallback mLtCallback;
    private String deviceId;
    public void initialize(Context context) {
            mContext = context;
    }

    /**
     * The second null check inside the class lock stops two threads that both passed the first
     * check from building two instances.
     */
    public static AccountBusiness getInstance() {
        if (accountBusiness == null) {
            synchronized (AccountBusiness.class) {
                if (accountBusiness == null) {
                    accountBusiness = new AccountBusiness();
                }
            }
        }
        return accountBusiness;
    }

    /**
     * 异步Get请求
     */
    public void asyncReqGet(final String url,
                            final IBusinessCallback callback, int tag) {
        BaseBusiness.IBusinessExecute execute = new BaseBusiness.IBusinessExecute() {
            public Object doExecute() {
                return HttpUtils.doGet(url);
            }
        };

        // Passing true cancels any task still pending with the same tag, so only the newest
        // request per tag reports back.
        doTask(execute, callback, tag, true);
    }

    /**
     * 异步Post请求
     */
    public void asyncReqPost(final String url, final String params,
                             final IBusinessCallback callback, int tag) {
        BaseBusiness.IBusinessExecute execute = new BaseBusiness.IBusinessExecute() {
            public Object doExecute() {
                return HttpUtils.doPost(url, params);
            }
        };

        doTask(execute, callback, tag, true);
    }
    public void getGoogleAdIdThread(IBusinessCallback callback) {
        doTask(new IBusinessExecute() {
            public Object doExecute() {
                // The ad-ID lookup blocks and the library rejects it on the main thread, so it
                // runs on the task executor; the fixed tag means a new request cancels one still
                // pending.
                return getIdThread();
            }
        }, callback,465151,true);
    }
    public void getGoogleAdId(final LoverTigerCallBack ltCallback) {
        getGoogleAdIdThread(new IBusinessCallback() {
            @Override
            public void onResult(Object object) {
                ltCallback.callback(object);
            }
        });
    }
    /**
     *
     * @param url 跳转URL
     * @param isUserCenter  区分用户中心和注册登录界面
     * @param ltCallback 结果回调
     */
    public void JumpTOWebViewActivity(final String url,final boolean isUserCenter,final LtCallback ltCallback) {
        LtRunOnUi.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                mLtCallback = ltCallback;
                Intent intent = new Intent(mContext, LTAccountActivity.class);
                // NEW_TASK is needed because mContext may not be an activity; SINGLE_TOP reuses
                // the activity when it is already on top instead of stacking a copy.
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP |
                        Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("orientation",ScreenUtils.getOrientation(mContext));
                intent.putExtra("url", url);
                intent.putExtra("isUserCenter",isUserCenter);
                mContext.startActivity(intent);
            }
        });

    }
    /**
     * An empty faceBookId means device quick login. The server body is the UID: a body of 12345
     * with an empty ID stores device_uid 12345 and login_ty QUICKLY_LOGIN, then reports 12345. A
     * null result, which also comes back when the request throws, reports LOGIN_ERROR. A body that
     * is not an integer makes parseInt throw; onPostExecute swallows that exception, so ltCallback
     * is not called.
     */
    public void faceBookLoginOrQuicklyPlay(final String faceBookId,final LtCallback ltCallback) {
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("fb_id", faceBookId);
        params.put("app_id", SettingSharedPreferences.getInstance().getString("app_id"));
        params.put("device_id", getDeviceID());
        params.put("lang", AppUtils.detectLanguage());
        String paramsString = HttpUtils.convertParams(params);
        final String url = "http://a.sdk-account.example/index.php/Users/fashlogin?";
        String requestUrl = url + paramsString;
        asyncReqGet(requestUrl, new IBusinessCallback() {
            @Override
            public void onResult(Object object) {
                if (object == null) {
                    ltCallback.onResult(LTSelectLogin.LOGIN_ERROR);//-1异常
                } else {
                    if (TextUtils.isEmpty(faceBookId)){
                        SettingSharedPreferences.getInstance().setString("device_uid", object.toString());
                        SettingSharedPreferences.getInstance().setString("login_ty",Config.QUICKLY_LOGIN);
                    } else {
                        SettingSharedPreferences.getInstance().setString("fb_uid", object.toString());
                        SettingSharedPreferences.getInstance().setString("login_ty",Config.FB_LOGIN);
                    }
                    ltCallback.onResult(Integer.parseInt(object.toString()));
                }
            }
        }, LTSelectLogin.LT_QUICKLY_PLAY);
    }
    public void userCenterAndLoginCallback(int result) {
        mLtCallback.onResult(result);
    }
    /**
     * Chooses the stored UID by login_ty; any unrecognised type falls back to lt_uid.
     */
    public String LtGetUidByLoginTp() {

        String result = "";
        String status = SettingSharedPreferences.getInstance().getString("login_ty");  // 输出UID
        switch(status){
            case Config.FB_LOGIN:
                 result = SettingSharedPreferences.getInstance().getString("fb_uid");
                 break;
            case Config.QUICKLY_LOGIN:
                 result = SettingSharedPreferences.getInstance().getString("device_uid");
                 break;
            case Config.LT_WEBVIEW_LOGIN:
                 result = SettingSharedPreferences.getInstance().getString("lt_uid");
                 break;
           default:
                 result = SettingSharedPreferences.getInstance().getString("lt_uid");
                 break;
        }
        return result;

    }
    /**
     * Unlike LtGetUidByLoginTp, an unrecognised type returns an empty string instead of lt_uid.
     */
    public String LtGetUidByParamOfLoginTp(String loginType){
        String result = "";
        switch (loginType){
            case Config.FB_LOGIN:
                return SettingSharedPreferences.getInstance().getString("fb_uid");
            case Config.QUICKLY_LOGIN:
                return SettingSharedPreferences.getInstance().getString("device_uid");
            case Config.LT_WEBVIEW_LOGIN:
                return SettingSharedPreferences.getInstance().getString("lt_uid");
        }
        return result;
    }
    /**
     * True as soon as any one of the three stored UIDs is non-empty.
     */
    public boolean  LtIslogined() {
        if (TextUtils.isEmpty(SettingSharedPreferences.getInstance().getString("lt_uid")) && TextUtils.isEmpty(SettingSharedPreferences.getInstance().getString("device_uid")) && TextUtils.isEmpty(SettingSharedPreferences.getInstance().getString("fb_uid"))) {
            return false;
        } else {
            return true;
        }
    }
    public  String getSDKVersion(){
        return Config.VERSION;
    }
    /**
     * Worked out once and cached in deviceId. On API M and later, the assigned literal always
     * passes the prefix check below, so those devices use a random UUID saved under uuid and
     * reused on later runs. Older devices keep the telephony ID unless it has that prefix.
     */
    public String getDeviceID() {
        if (TextUtils.isEmpty(deviceId)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                deviceId = "00000000";
            } else {
                TelephonyManager tm = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
                deviceId = tm.getDeviceId();
            }
        }
        //ID以全零开头时，改用本地保存的UUID
        if (!TextUtils.isEmpty(deviceId) && deviceId.startsWith("00000000")) {
            String code = SettingSharedPreferences.getInstance().getString("uuid");
            if (TextUtils.isEmpty(code)) {
                code = UUID.randomUUID().toString();
                SettingSharedPreferences.getInstance().setString("uuid", code);
            }
            deviceId = code;
        }
        return deviceId;
    }
    /**
     * Blocks until the lookup returns; any exception yields null instead of an ID.
     */
    public String getIdThread(){
        AdvertisingIdClient.Info adInfo = null;
        try {
           adInfo = AdvertisingIdClient.getAdvertisingIdInfo(mContext);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

        return adInfo.getId();
    }
}
