/*
 * Stand-in for MOL's payment SDK (a billing service: not served, not rebuilt). It checks that a
 * request has the fields its form needs and answers unpaid; only a test's own call to
 * answerPaidInTests makes it answer paid.
 */
package com.mol.payment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

public class MOLPayment {
    private static boolean testMode;
    private static boolean answerPaid;
    private final String secretKey;
    private final String applicationCode;

    public MOLPayment(Context context, String secretKey, String applicationCode) {
        this.secretKey = secretKey;
        this.applicationCode = applicationCode;
    }

    public static void setTestMode(boolean isTest) {
        testMode = isTest;
    }

    /** For tests only: whether payments answer paid. */
    public static void answerPaidInTests(boolean paid) {
        answerPaid = paid;
    }

    /**
     * A request holds referenceId and description, and either virtualCurrencyName with
     * virtualCurrencyRate or amount with currencyCode.
     */
    public void pay(Context context, Bundle input, PaymentListener listener) {
        if (TextUtils.isEmpty(secretKey) || TextUtils.isEmpty(applicationCode)) {
            throw new IllegalArgumentException("secret key and application code are required");
        }
        boolean virtual = input.containsKey("virtualCurrencyName") && input.containsKey("virtualCurrencyRate");
        boolean priced = input.containsKey("amount") && !TextUtils.isEmpty(input.getString("currencyCode"));
        if (TextUtils.isEmpty(input.getString("referenceId")) || !input.containsKey("description")
                || virtual == priced) {
            throw new IllegalArgumentException("incomplete payment request: " + input);
        }
        Bundle result = new Bundle(input);
        result.putString("status", answerPaid ? "paid" : "unpaid");
        result.putBoolean("testMode", testMode);
        // The reply comes at once on the calling thread, with no payment screen such as the real
        // SDK shows.
        listener.onBack(result);
    }
}
