package tiger.love.lovetiger;

import android.content.Intent;

import com.welsalia.sdk.ltaccountsdk.business.LTSelectLogin;
import com.welsalia.sdk.ltaccountsdk.business.interfaces.LoverTigerCallBack;
import com.welsalia.sdk.ltaccountsdk.business.interfaces.LtCallback;

/**
 * Static wrapper that hands Google Play payment data and the advertising-id lookup to
 * LTSelectLogin.
 */
public class GooglepaySDK {
    /**
     * Request code of the purchase flow. Results arriving with any other code belong to other
     * flows.
     */
    public static final int RC_REQUEST = 10001; // request code for the purchase flow

    /**
     * @param jid 游戏中玩家角色id
     * @param oid 礼品数据
     * @param burl 游戏服务器支付地址
     * @param mData
     * @param callback
     */
    public static void sendGooglepayData(String jid,String oid,String burl,Intent mData,LtCallback callback){
        LTSelectLogin.sendGooglepayData(jid,oid,burl,mData,callback);
    }

    //得到GoogleAdId
    public static void getGoogleADId(LoverTigerCallBack loverTigerCallBack) {

        LTSelectLogin.getGoogleADid(loverTigerCallBack);
    }
}
