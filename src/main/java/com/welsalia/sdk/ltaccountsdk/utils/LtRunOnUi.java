/*
 * Lets callers on any thread run UI work; on the main thread the task runs before the call
 * returns, otherwise it runs later from the main queue.
 */
package com.welsalia.sdk.ltaccountsdk.utils;

import android.os.Handler;
import android.os.Looper;

public class LtRunOnUi {
    /**
     * Runs the task at once when called on the main thread, else posts it there.
     */
    public static void runOnMainThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }
}
