package tiger.love.lovetiger;

import android.content.Context;
import android.os.Bundle;

import com.mol.payment.MOLPayment;
import com.mol.payment.PaymentListener;

public class Molpay {
    //是否设置测试支付
    public static void setTestMode(boolean istest) {
        MOLPayment.setTestMode(istest);
    }
    /**
     *
     * @param mContext   Context
     * @param Secret_Key Secret key
     * @param Application_Code Application code
     * @param istest 是否测试
     * @param VirtualCurrencyRate 虚拟货币
     * @param ReferenceId 订单号
     * @param Amount 支付多少
     * @param CurrencyCode 货币类型
     * @param Description 描述
     * @param CustomerId 玩家ID
     * @param listener
     */
    public static void onPay(Context mContext,String Secret_Key,String Application_Code,boolean istest,
                             float VirtualCurrencyRate,String ReferenceId ,Long Amount,
                             String CurrencyCode,String Description,String CustomerId,PaymentListener listener) {
        // A new payment object is built per call from the caller's key and code.
        MOLPayment pay = new MOLPayment(mContext, Secret_Key, Application_Code);
        Bundle input = new Bundle();
        input.putString("referenceId", ReferenceId); // require
        // istest picks the request shape. Test sends virtual currency "Diamond" with a rate, live
        // sends amount and currency code, and each leaves out the other's fields. It does not call
        // setTestMode.
        if (istest) {
            input.putString("virtualCurrencyName","Diamond"); // require
            input.putFloat("virtualCurrencyRate", VirtualCurrencyRate); // require
        }else {
        // A null Amount throws NullPointerException on unboxing, outside the try below.
        input.putLong("amount", Amount); // require
        input.putString("currencyCode", CurrencyCode); // require
        }
        input.putString("description", Description); // require
        input.putString("customerId", CustomerId); // optional
        // Exceptions from pay are printed and swallowed, so this method itself gives the caller no
        // failure signal.
        try {
            pay.pay(mContext, input, listener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
