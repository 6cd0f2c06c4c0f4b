/*
 * Wraps the Helpshift support SDK: one-time setup with app metadata and push registration, an FAQ
 * screen carrying custom metadata, a direct conversation screen, and logging through Helpshift's
 * own log. initialize installs the SDK on the application, so it has to run before the FAQ or
 * conversation calls.
 */
package tiger.love.lovetiger;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.helpshift.Core;
import com.helpshift.exceptions.InstallException;
import com.helpshift.support.Support;

import java.util.HashMap;

import tiger.love.lovetiger.helpshiftpush.HelpPushUtil;

public class HelpShiftSDK {
    /*
    @param application Application
    @param mContext Context
    @param usertype 用户名
    @param appname 游戏名称
    @param language 区
    @param senderId GCMSENDID
    @param resicon 通知Icon
     */
    //init
    public static void initialize(Application application,Context mContext,String api_key,String domain_name,String app_id,String usertype,String appname,String language,String senderId,int resicon){
        // Core.init registers the Support module, and it has to come before Core.install, which
        // reads the config map built below.
        Core.init(Support.getInstance());
        HashMap config = new HashMap();
        config.put("usertype",usertype);
        config.put("apps",appname);
        config.put("languages",language);
        config.put("enableInAppNotification", true);
        config.put("notificationIcon", resicon);

        // An install failure is only printed, and the push registration below still runs.
        try {
            Core.install(application,api_key,domain_name,app_id, config);   //用helpshift获取的值
        } catch (InstallException e) {
            e.printStackTrace();
        }
        //helpshift.push
        Intent i = new Intent(application, RegistrationIntentService.class);
        i.putExtra("tokenIntent","register");
        i.putExtra("senderId",senderId);
        application.startService(i);
        HelpPushUtil.init(application,mContext,senderId);

    }

    /*
    @param activity Activity
    @param config hs-custom-metadata
     */
    //faq
    public static void helpShiftFAQ(Activity activity, HashMap config){
        Log.e("","======================showFAQ");
        HashMap faqconfig = new HashMap();
        // The caller's map travels nested under hs-custom-metadata, and Contact Us is offered only
        // after the user has viewed FAQs.
        faqconfig.put("hs-custom-metadata",config);
        faqconfig.put("enableContactUs", Support.EnableContactUs.AFTER_VIEWING_FAQS);
        Support.showFAQs(activity, faqconfig);
    }


    public static void Loge(String tag,String msg) {
        com.helpshift.support.Log.e(tag,msg);
    }
    public static void Logi(String tag,String msg) {
        com.helpshift.support.Log.i(tag,msg);
    }
    public static void Logw(String tag,String msg) {
        com.helpshift.support.Log.w(tag,msg);
    }
    public static void Logv(String tag,String msg) {
        com.helpshift.support.Log.v(tag,msg);
    }




    //直接进入客服页
    public static void conversation(Activity activity){
        Support.showConversation(activity);
    }

}
