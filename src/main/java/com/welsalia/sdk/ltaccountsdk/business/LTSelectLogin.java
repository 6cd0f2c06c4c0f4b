/*
 * Static entry points of the SDK; LT_initialize sets up the Facebook SDK, preferences, app_id and
 * the AccountBusiness context, and must run first. Each login path returns a UID already stored in
 * preferences at once, and otherwise either opens the web account activity or asks the server
 * through AccountBusiness. LTSelectView shows the login dialog and registers the Facebook result
 * handler, which fires only when the host forwards activity results through LT_ActivityResult. The
 * rest read stored UIDs, log out, fetch the ad ID and submit purchases for server checking.
 */
package com.welsalia.sdk.ltaccountsdk.business;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.welsalia.sdk.ltaccountsdk.business.interfaces.LoverTigerCallBack;
import com.welsalia.sdk.ltaccountsdk.business.interfaces.LtCallback;
import com.welsalia.sdk.ltaccountsdk.ui.widiget.dialog.LgDialog;

import org.json.JSONObject;

public class LTSelectLogin  {
    /**
     * LT_QUICKLY_PLAY and GOOGLEPAY also serve as doTask tags, so a new task with one of them
     * cancels a pending one with the same tag.
     */
    public static final int LT_QUICKLY_PLAY = 10001;
    public static final int LT_BACKGROUND_LOGIN = 10000;
    public static final int LT_ON_FACEBOOK_FANS_CLICK = 10003;
    public static final int LT_ON_CUSTOMER_SUPPORT_CLICK = 10004;
    public static final int GOOGLEPAY = 10005;
    /**
     * LOGIN_ERROR reports failure and LT_SUCCESS a completed logout; successful logins report the
     * UID itself.
     */
    public static final int LOGIN_ERROR = -1;
    public static final int LT_SUCCESS = 0;


    /**
     * Optional extra listener set through setSelectViewFacebookCallback; it is told of every
     * Facebook result before the SDK's own handling.
     */
    private static FacebookCallback<LoginResult> mFacebookCallback;

    /**
     *
     * @param mContext
     *    context
     * @param appId
     *    应用id
     */
    public static void LT_initialize(Context mContext, String appId){
        // The preference store is initialised before setString writes app_id; the context goes to
        // AccountBusiness for device ID, activity start and ad-ID calls.
        FacebookSdk.sdkInitialize(mContext);
        SettingSharedPreferences.getInstance().init(mContext);
        SettingSharedPreferences.getInstance().setString("app_id", appId);
        AccountBusiness.getInstance().initialize(mContext);
    }
    /**
     *
     * @param callbackManager
     *  Facebook回调管理器
     * @param mContext
     *  主activity
     * @param ltCallback
     *  登录结果回调, -1为异常, 成功时为玩家UID
     */
    public static void LTSelectView(CallbackManager callbackManager,Context mContext,final LtCallback ltCallback){
        LgDialog lgDialog = new LgDialog(mContext);
        String faceBookId = SettingSharedPreferences.getInstance().getString("facebook_id");
        // The Facebook button shows only after an earlier successful Facebook login has saved a
        // Facebook user ID.
        if (TextUtils.isEmpty(faceBookId)) {
            lgDialog.hideFacebookButton();
        }
        lgDialog.setClickListenerAndShow(new LgDialog.ClickListener() {
            @Override
            public void LtLogin() {
                LTSelectLogin.LT_login(ltCallback);
            }

            @Override
            public void FbImgLogin() {
                LTSelectLogin.FaceBookImageLogin(ltCallback);
            }

            @Override
            public void QuicklyPlay() {
                LTSelectLogin.QuicklyLogin(ltCallback);
            }
        });
        // Registered on every call, this handler saves the Facebook user ID and then exchanges it
        // for a server UID; a cancel reports nothing to ltCallback, while an error reports
        // LOGIN_ERROR.
        LoginManager.getInstance().registerCallback(callbackManager,
                new FacebookCallback<LoginResult>() {
                    @Override
                    public void onSuccess(LoginResult loginResult) {
                        if (null != mFacebookCallback) {
                            mFacebookCallback.onSuccess(loginResult);
                        }
                        AccessToken accessToken = loginResult.getAccessToken();
                        SettingSharedPreferences.getInstance().setString("facebook_id", accessToken.getUserId());
                        AccountBusiness.getInstance().faceBookLoginOrQuicklyPlay(accessToken.getUserId(), ltCallback);
                    }

                    @Override
                    public void onCancel() {
                        if (null != mFacebookCallback) {
                            mFacebookCallback.onCancel();
                        }
                    }

                    @Override
                    public void onError(FacebookException e) {
                        if (null != mFacebookCallback) {
                            mFacebookCallback.onError(e);
                        }
                        ltCallback.onResult(LOGIN_ERROR);//-1异常
                    }
                });
    }
    /**
     * A stored lt_uid is returned directly, so lt_uid 42 reports 42 without showing any page; only
     * when it is empty does the register page open.
     */
    public static void Lt_Register(final LtCallback ltCallback) {

        String ltUid = SettingSharedPreferences.getInstance().getString("lt_uid");
        if (TextUtils.isEmpty(ltUid)) {
            String url = "http://a.sdk-account.example/index.php/Users/register?";
            AccountBusiness.getInstance().JumpTOWebViewActivity(url,false,ltCallback);
        } else {
            ltCallback.onResult(Integer.parseInt(ltUid));
        }
    }
    public static void Lt_UserCenter(final LtCallback ltCallback) {
        String url = "http://a.sdk-account.example/index.php/Users/usercenter?";
        AccountBusiness.getInstance().JumpTOWebViewActivity(url,true,ltCallback);
    }
    /**登出
     * @param ltCallback 结果回调
     */
    public static void LT_Logout(final LtCallback ltCallback){
        LoginManager.getInstance().logOut();
        // Reports LT_SUCCESS or LOGIN_ERROR depending on whether clearing the stored data
        // succeeded; the Facebook session is dropped either way.
        boolean clearState = SettingSharedPreferences.getInstance().clearData();
        if (clearState) {
            ltCallback.onResult(LT_SUCCESS);
        } else {
            ltCallback.onResult(LOGIN_ERROR);
        }
    }
    /**
     * The host activity's onActivityResult must call this, or the handler registered in
     * LTSelectView never receives the Facebook result.
     */
    public static void LT_ActivityResult(CallbackManager callbackManager,int requestCode, int resultCode, Intent data){
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }
    /**
     * @param mContext
     * context
     */
    public static void LT_resume(Context mContext) {
         AppEventsLogger.activateApp(mContext);
    }

    /**
     * @param mContext
     * context
     */
    public static void LT_onPause(Context mContext) {
         AppEventsLogger.deactivateApp(mContext);
    }
    public static void LT_login(final LtCallback ltCallback)  {
        String ltUid = SettingSharedPreferences.getInstance().getString("lt_uid");
        if (TextUtils.isEmpty(ltUid)) {
            String url = "http://a.sdk-account.example/index.php/Users/login?";
            AccountBusiness.getInstance().JumpTOWebViewActivity(url,false,ltCallback);
        } else {
            ltCallback.onResult(Integer.parseInt(ltUid));
        }

    }

    /*facebook快速登录
     * @param ltCallback
     */
    public static void FaceBookImageLogin(final LtCallback ltCallback){
        // Reuses a stored fb_uid; otherwise logs in with the saved Facebook user ID, which may be
        // empty and then takes the device quick-login branch.
        String ltUid = SettingSharedPreferences.getInstance().getString("fb_uid");
        if (TextUtils.isEmpty(ltUid)) {
            final String faceBookId = SettingSharedPreferences.getInstance().getString("facebook_id");
            AccountBusiness.getInstance().faceBookLoginOrQuicklyPlay(faceBookId, ltCallback);
        } else {
            ltCallback.onResult(Integer.parseInt(ltUid));
        }
    }
    /*设备快速登录
     *
     * @param ltCallback
     */
    public static void QuicklyLogin(final LtCallback ltCallback){
        String ltUid = SettingSharedPreferences.getInstance().getString("device_uid");
        if (TextUtils.isEmpty(ltUid)) {
            // The empty ID is what makes faceBookLoginOrQuicklyPlay store the result as
            // device_uid.
            AccountBusiness.getInstance().faceBookLoginOrQuicklyPlay("", ltCallback);
        } else {
            ltCallback.onResult(Integer.parseInt(ltUid));
        }
    }
    public static String LtGetUidByLoginTp() {
         return AccountBusiness.getInstance().LtGetUidByLoginTp();
    }
    public static String LtGetUidByParamOfLoginTp(String loginType){
         return AccountBusiness.getInstance().LtGetUidByParamOfLoginTp(loginType);
    }
    public static boolean  LtIslogined() {
        return AccountBusiness.getInstance().LtIslogined();
    }

    public static void setSelectViewFacebookCallback(FacebookCallback<LoginResult> facebookCallback) {
        mFacebookCallback = facebookCallback;
    }
    /*sendGooglepayData
     *向服务器发起验证，订单入库请求
     * @param ltCallback
     */
    public static void sendGooglepayData(String jid,String oid,String burl, Intent data, final LtCallback ltCallback) {
        String point = "";
        String gid = SettingSharedPreferences.getInstance().getString("app_id");  //游戏id
        // Follows the last login type, falling back to lt_uid.
        String uid = LtGetUidByLoginTp();    //uid

        String purchaseData = data.getStringExtra("INAPP_PURCHASE_DATA");
        String dataSignature = data.getStringExtra("INAPP_DATA_SIGNATURE");
        String pid = "";   //商品id
        String money = "";
        try {
            JSONObject jsonObject = new JSONObject(purchaseData);
            pid = jsonObject.getString("productId");
            String productInfo = GooglePlayBusiness.getInstance().getProductInfo(pid);
            //格式为 点数_金额
            if (!TextUtils.isEmpty(productInfo)) {
                String[] proinfo = productInfo.split("_");
                point =  proinfo[0];
                money =   proinfo[1];
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Only the signature is URL-encoded; purchaseData and the other values go into the body as
        // they are.
        dataSignature = Uri.encode(dataSignature);   //转码
        String params = "gid=" + gid + "&uid=" +
                uid + "&inapp_purchase_data=" +
                purchaseData + "&inapp_data_signature=" +
                dataSignature +  "&pid=" +
                pid + "&point=" + point + "&money=" + money + "&oid="
                + oid + "&burl=" + burl + "&jid=" + jid;
        String url = "http://pay.sdk-account.example/android.php/Index/pay";

        // The caller gets the server's integer reply, or LOGIN_ERROR when the request yields null.
        GooglePlayBusiness.getInstance().sendGooglePayInfo(url, params, ltCallback);
    }
    /**
     *  获取google广告id
     * @param ltCallback
     * 回调广告id
     */
    public static void getGoogleADid(LoverTigerCallBack ltCallback) {
        // The callback receives the ad ID, or null when the lookup throws.
        AccountBusiness.getInstance().getGoogleAdId(ltCallback);
    }
}
