/*
 * Stand-in for ReYun's analytics SDK (not served; its servers are not rebuilt). It sends nothing:
 * it keeps a record of each event in order, and logs it while ReYunConst.DebugMode is on.
 */
package com.reyun.sdk;

import android.util.Log;

import com.reyun.common.ReYunConst;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class ReYun {
    /** The events, in order: the call's name and its arguments. */
    public static final List<String> calls = new ArrayList<String>();

    public static void setEconomy(String itemName, int itemAmount, float itemTotalPrice) {
        record("setEconomy", itemName, itemAmount, itemTotalPrice);
    }

    public static void setEvent(String eventName, Map<String, String> extra) {
        record("setEvent", eventName, extra);
    }

    public static void setPaymentStart(String transactionId, String paymentType, String currencyType,
                                       float currencyAmount, float virtualCoinAmount, String iapName, int iapAmount) {
        record("setPaymentStart", transactionId, paymentType, currencyType, currencyAmount, virtualCoinAmount,
                iapName, iapAmount);
    }

    public static void setPayment(String transactionId, String paymentType, String currencyType,
                                  float currencyAmount, float virtualCoinAmount, String iapName, int iapAmount,
                                  int level) {
        record("setPayment", transactionId, paymentType, currencyType, currencyAmount, virtualCoinAmount, iapName,
                iapAmount, level);
    }

    public static void setNLoginWithAccountID(String accountId, int level, String serverId, String channelId,
                                              String gender, Map<String, String> extra) {
        record("setNLoginWithAccountID", accountId, level, serverId, channelId, gender, extra);
    }

    public static void setNRegisterWithAccountID(String accountId, String accountType, String gender, String age,
                                                 String serverId, Map<String, String> extra) {
        record("setNRegisterWithAccountID", accountId, accountType, gender, age, serverId, extra);
    }

    public static void setNQuest(String questId, String questStatus, String questType) {
        record("setNQuest", questId, questStatus, questType);
    }

    public static void exitSdk() {
        record("exitSdk");
    }

    private static void record(String name, Object... args) {
        String event = name + Arrays.toString(args);
        calls.add(event);
        if (ReYunConst.DebugMode) {
            Log.d("ReYun", event);
        }
    }
}
