/*
 * Callback that reports the result of an operation as an integer code.
 */
package com.welsalia.sdk.ltaccountsdk.business.interfaces;

public  interface  LtCallback{
        void onResult(int code);


}
