/*
 * Starts Chartboost for an Activity with an app id and signature. It can then cache and
 * immediately show an interstitial at location Default and a rewarded video at location Game Over.
 */
package tiger.love.lovetiger;

import android.app.Activity;

import com.chartboost.sdk.Chartboost;

public class WelsaLiaChartBoostSDK {
    //chartboost
    public static void chartboostinitialize(Activity activity,String appId,String appSignature){
        Chartboost.startWithAppId(activity, appId, appSignature);
    }

    //chartboost 插页广告(游戏失败+默认)
    public static void interstitials(){
        Chartboost.cacheInterstitial("Default"); // Cache interstitial is optional
        Chartboost.showInterstitial("Default");

        Chartboost.cacheRewardedVideo("Game Over");
        Chartboost.showRewardedVideo("Game Over");
    }
}
