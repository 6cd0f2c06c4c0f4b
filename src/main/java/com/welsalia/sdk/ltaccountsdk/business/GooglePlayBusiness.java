/*
 * Sends purchase data to the server as a background POST and maps product IDs to point and price
 * strings. The POST goes through BaseBusiness.doTask with the GOOGLEPAY tag and cancel on, so a
 * new send cancels one still pending. The server reply is parsed as an integer for the caller.
 */
package com.welsalia.sdk.ltaccountsdk.business;

import android.util.Log;

import com.welsalia.sdk.ltaccountsdk.business.interfaces.LtCallback;
import com.welsalia.sdk.ltaccountsdk.utils.httputils.HttpUtils;

public class GooglePlayBusiness extends BaseBusiness {

    /**
     * One shared instance means one task list, so tag cancellation spans every caller.
     */
    private static GooglePlayBusiness googlePlayBusiness;

    public static GooglePlayBusiness getInstance() {
        if (googlePlayBusiness == null) {
            synchronized (GooglePlayBusiness.class) {
                if (googlePlayBusiness == null) {
                    googlePlayBusiness = new GooglePlayBusiness();
                }
            }
        }
        return googlePlayBusiness;
    }

    public void asyncReqPost(final String url, final String params, final IBusinessCallback callback, int tag) {
        BaseBusiness.IBusinessExecute execute = new BaseBusiness.IBusinessExecute() {
            public Object doExecute() {
                return HttpUtils.doPost(url, params);
            }
        };
        doTask(execute, callback, tag, true);
    }

    /**
     * 向服务器发送googlepay数据
     */
    public void sendGooglePayInfo(String url, String params, final LtCallback ltCallback) {
        asyncReqPost(url, params, new IBusinessCallback() {
            @Override
            public void onResult(Object object) {
                // A non-integer reply is only logged and the caller is not called back; a null
                // reply, also given when the request throws, reports LOGIN_ERROR.
                if (object != null) {
                    try {
                        ltCallback.onResult(Integer.parseInt(object.toString()));
                    } catch (Exception e) {
                        Log.e("sendGooglePayInfo", "返回数据异常!");
                    }
                } else {
                    ltCallback.onResult(LTSelectLogin.LOGIN_ERROR);//-1异常, 请求失败
                }
            }
        }, LTSelectLogin.GOOGLEPAY);
    }

    /**
     * Returns points and price joined by an underscore, as in 320_4.99 for the diamond300 ID; any
     * unknown ID gives 0_0, so the result is never null or empty.
     */
    public String getProductInfo(String pid) {
        String result;
        switch (pid) {
            case "com.welsalia.heroesrally.diamond60":
                result = "60_0.99";
                break;
            case "com.welsalia.heroesrally.diamond300":
                result = "320_4.99";
                break;
            case "com.welsalia.heroesrally.diamond600":
                result = "650_9.99";
                break;
            case "com.welsalia.heroesrally.diamond1200":
                result = "1350_19.99";
                break;
            case "com.welsalia.heroesrally.diamond1800":
                result = "2150_29.99";
                break;
            case "com.welsalia.heroesrally.diamond3000":
                result = "3700_49.99";
                break;
            case "com.welsalia.heroesrally.diamond6000":
                result = "7500_99.99";
                break;
            case "com.welsalia.heroesrally.month30":
                result = "30_3.99";
                break;
            default:
                result = "0_0";
        }
        return result;
    }
}
