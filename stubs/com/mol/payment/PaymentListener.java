/*
 * Stand-in for MOL's payment SDK (a billing service: not served, not rebuilt): the listener that
 * receives a payment's answer.
 */
package com.mol.payment;

import android.os.Bundle;

public interface PaymentListener {
    /**
     * @param result the request's fields, with "status" ("paid" or "unpaid") and "testMode"
     */
    void onBack(Bundle result);
}
