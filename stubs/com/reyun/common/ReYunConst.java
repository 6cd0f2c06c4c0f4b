/*
 * Stand-in for ReYun's analytics SDK (not served): its settings.
 */
package com.reyun.common;

public class ReYunConst {
    /** While on, each event is also logged. */
    public static boolean DebugMode = false;
}
