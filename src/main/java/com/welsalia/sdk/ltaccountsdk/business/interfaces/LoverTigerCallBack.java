package com.welsalia.sdk.ltaccountsdk.business.interfaces;

/**
 * 定义热虎回调接口
 */
public interface LoverTigerCallBack {
    /**
     * 所有的回掉方法，失败或者成功，都会调用该接口，只是参数不同
     *
     */
    void callback(Object obj);
}
