/*
 * Static helpers over the Adjust attribution SDK. One start-up call creates a production config
 * and hooks activity lifecycle callbacks. The others each build an AdjustEvent from an event
 * token, attach callback or partner parameters or revenue, and send it with Adjust.trackEvent.
 * Most log-level helpers change only the AdjustConfig handed to them.
 */
package tiger.love.lovetiger;

import android.app.Application;
import android.content.Context;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.AdjustEvent;
import com.adjust.sdk.LogLevel;

import java.util.Map;

public class WelsaLiaAdjustSDK {

    /**
     *
     * @param application
     * @param mContext
     * @param appToken
     */
    //adjustSDK初始化
    public static void adjustInitialize(Application application, Context mContext, String appToken){
        // The environment here is fixed to production.
        String environment = AdjustConfig.ENVIRONMENT_PRODUCTION;
        AdjustConfig config = new AdjustConfig(mContext, appToken, environment);
        Adjust.onCreate(config);
        // Registering AdjustLifecycleCallbacks on the Application lets them see each activity's
        // lifecycle from this point on, so this belongs in start-up before activities open.
        application.registerActivityLifecycleCallbacks(new AdjustLifecycleCallbacks());
    }

    //track事件
    public static void addTrackEvent(String eventtoken){

        AdjustEvent adjustEvent = new AdjustEvent(eventtoken);
        Adjust.trackEvent(adjustEvent);
    }
    /**
     *
     * @param eventtoken  事件的eventToken
     * @param key
     * @param foo
     */
    //callback回调传参
    public static void addCallbackParamenters(String eventtoken,String key,String foo){
        AdjustEvent adjustEvent = new AdjustEvent(eventtoken);
        // The parameter names are the fixed strings key and foo, and only their values come from
        // the caller; for example ("abc", "7", "x") sends key=7 and foo=x under token abc.
        adjustEvent.addCallbackParameter("key",key);
        adjustEvent.addCallbackParameter("foo",foo);
        Adjust.trackEvent(adjustEvent);
    }
    /**
     *
     * @param eventtoken
     * @param params
     */
    //callback回调传参
    public static void addCallbackParamenters(String eventtoken,Map<String,String>params){
        AdjustEvent adjustEvent = new AdjustEvent(eventtoken);
        // Each map entry becomes one callback parameter. An empty map sends the event with none,
        // and a null map throws NullPointerException before anything is tracked.
        for (Map.Entry<String, String> mapEntry : params.entrySet()) {
            adjustEvent.addCallbackParameter(mapEntry.getKey(), mapEntry.getValue());
        }

        Adjust.trackEvent(adjustEvent);
    }

    /**
     *
     * @param eventtoken  事件的eventToken
     * @param key
     * @param foo
     */
    //partner回调传参
    public static void addPartnerParamenters(String eventtoken,String key,String foo){
        AdjustEvent adjustEvent = new AdjustEvent(eventtoken);
        // This uses the same fixed key and foo names as the callback variant, but as partner
        // parameters.
        adjustEvent.addPartnerParameter("key",key);
        adjustEvent.addPartnerParameter("foo",foo);
        Adjust.trackEvent(adjustEvent);
    }

    /**
     *
     * @param eventToken  事件的eventToken
     * @param params
     */
    //partner回调传参
    public static void addPartnerParamenters(String eventToken,Map<String,String>params){
        AdjustEvent adjustEvent = new AdjustEvent(eventToken);
        // Each entry becomes a partner parameter; as with the callback overload, a null map throws
        // before tracking.
        for (Map.Entry<String, String> mapEntry : params.entrySet()) {
        adjustEvent.addPartnerParameter(mapEntry.getKey(), mapEntry.getValue());
        }
        Adjust.trackEvent(adjustEvent);
    }

    //收入跟踪
    public static void addTrackRevenue(String eventtoken,double revenue,String currency){
        AdjustEvent adjustEvent = new AdjustEvent(eventtoken);
        // revenue is the amount and currency its code, e.g. 0.99 with "USD".
        adjustEvent.setRevenue(revenue,currency);
        Adjust.trackEvent(adjustEvent);
    }

    //activate初始化回调
    public static void adustInitCallbackEventOnFirstLogin(String eventtoken,String userid,String gpsadid){
        AdjustEvent adjustEvent = new AdjustEvent(eventtoken);
        adjustEvent.addCallbackParameter("userid",userid);
        adjustEvent.addCallbackParameter("gps_adid",gpsadid);
        Adjust.trackEvent(adjustEvent);
    }
    public static void adustInitCallbackEventOnFirstLogin(String eventtoken,String userid){
        AdjustEvent adjustEvent = new AdjustEvent(eventtoken);
        // This overload sends the literal text {gps_adid} as the gps_adid value rather than an id
        // supplied by the caller.
        adjustEvent.addCallbackParameter("gps_adid","{gps_adid}");
        adjustEvent.addCallbackParameter("userid",userid);
        Adjust.trackEvent(adjustEvent);
    }

    //verbose模式,这个模式代表了所有能输出的log
    public static void LogVerbose(AdjustConfig config){
        // This sets the level on the caller's config only; adjustInitialize builds its own config
        // internally, and this method never reaches it.
        config.setLogLevel(LogLevel.VERBOSE);
    }
    //debug模式
    public static void LogDebug(AdjustConfig config){
        config.setLogLevel(LogLevel.DEBUG);
    }
    //info模式
    public static void LogInfo(AdjustConfig config){
        config.setLogLevel(LogLevel.INFO);
    }
    //waring模式
    public static void LogWarn(AdjustConfig config){
        config.setLogLevel(LogLevel.WARN);
    }
    //error模式
    public static void LogError(Context mContext,String appToken){
        String environment = AdjustConfig.ENVIRONMENT_SANDBOX;
        AdjustConfig config = new AdjustConfig(mContext, appToken, environment);
        config.setLogLevel(LogLevel.ERROR);
    }
    //assert模式
    public static void LogAssert(AdjustConfig config){
        config.setLogLevel(LogLevel.ASSERT);
    }

}
