package tiger.love.lovetiger;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.facebook.CallbackManager;
import com.welsalia.sdk.ltaccountsdk.business.LTSelectLogin;
import com.welsalia.sdk.ltaccountsdk.business.interfaces.LtCallback;

import java.util.HashMap;

/**
 * Single entry point that brings up every bundled SDK.
 */
public class WelsaLiaLTSDK {
    /**
     *初始化SDK
     * @param mContext  上下文
     * @param application Application
     * @param mIntent Intent
     * @param adjustappToken
     * @param helpshif_apikey
     * @param helpshif_domain
     * @param helpshif_appid
     * @param usertype(用户ID)
     * @param appname
     * @param language   对应help接入时候4个参数
     * @param senderId  安卓消息推送
     * @param helppushicon helpshift消息推送
     * @param LT_appid  welsalia appid
     * @param chartboost_appid
     * @param chartboost_appSignature
     */
    //LtSDK初始化
    public static void initialize(Context mContext, Application application, Intent mIntent, String adjustappToken, String helpshif_apikey, String helpshif_domain, String helpshif_appid, String usertype, String appname, String language, String senderId, int helppushicon, String LT_appid, String chartboost_appid, String chartboost_appSignature){
        // mContext must be an Activity. It is cast only at the Chartboost step, so a plain Context
        // fails with ClassCastException after Facebook, Adjust, Helpshift and the LT account SDK
        // are already initialized.
        WelsaLiaFacebookSDK.initialize(mContext,mIntent);
        WelsaLiaAdjustSDK.adjustInitialize(application,mContext,adjustappToken);
        HelpShiftSDK.initialize(application,mContext,helpshif_apikey,helpshif_domain,helpshif_appid,usertype,appname,language,senderId,helppushicon); //HELPSHIFF
        LTSelectLogin.LT_initialize(mContext,LT_appid);
        WelsaLiaChartBoostSDK.chartboostinitialize((Activity) mContext,chartboost_appid,chartboost_appSignature);

    }

    /**
     *
     * @param ltCallback "com.welsalia.sdk.ltaccountsdk.business.interfaces.LtCallback;"
     * @param isregist
     */
    //LTSDK接入登录
    public static void LtWebViewLogin(LtCallback ltCallback,boolean isregist){

        LTSelectLogin.LT_login(ltCallback);
    }

    /**
     *
     * @param callbackManager CallBackManager
     * @param mContext  Context
     * @param ltCallback "com.welsalia.sdk.ltaccountsdk.business.interfaces.LtCallback;"
     */
    //SDK登录选择页面
    public static void LtSelectLoginView(CallbackManager callbackManager,Context mContext,LtCallback ltCallback){

        LTSelectLogin.LTSelectView(callbackManager,mContext,ltCallback);
        WelsaLiaFacebookSDK.callbackManager = callbackManager;

    }

    /**
     *
     * @param ltCallback "com.welsalia.sdk.ltaccountsdk.business.interfaces.LtCallback;"
     */
    //SDK注册页面
    public static void LtRegister(LtCallback ltCallback){

       LTSelectLogin.Lt_Register(ltCallback);
    }

    /**
     *
     * @param ltCallback "com.welsalia.sdk.ltaccountsdk.business.interfaces.LtCallback;"
     */
    //LTSDK登出
    public static void LtLoginOut(LtCallback ltCallback){
        LTSelectLogin.LT_Logout(ltCallback);
    }

    /**
     *
     * @param mContext  Context
     */
    //UserCenter
    public static void LTopenUserCenter(final Context mContext,final HashMap customMetadata){
        // Result code 10004 opens the Helpshift FAQ with customMetadata. Any other code does
        // nothing. mContext must be an Activity.
        LTSelectLogin.Lt_UserCenter(new LtCallback(){
            @Override
            public void onResult(int code) {

                switch(code){
                    case LTSelectLogin.LT_ON_CUSTOMER_SUPPORT_CLICK:
                        HelpShiftSDK.helpShiftFAQ((Activity) mContext,customMetadata);
                        break;
                }

            }
        });


    }


    //是否登录
    public  static boolean LTisLogined(){
        return LTSelectLogin.LtIslogined();
    }


    /*
     * 获取登录类型 uid
     */
    public static String LTgetUid() {
        // Uid for the current login type. LtGetUidByParamOfLoginTp takes the type explicitly
        // instead.
        return LTSelectLogin.LtGetUidByLoginTp();
    }

    /**
     * 获取对应登录类型 uid
     */
    public static String LtGetUidByParamOfLoginTp(String loginTp) {
        return LTSelectLogin.LtGetUidByParamOfLoginTp(loginTp);
    }
}
