/*
 * Returns the current Unix time in whole seconds as a decimal string; integer division drops the
 * milliseconds.
 */
package com.ijunhai.sdk.common.util;

public class TimeUtil {
    public static String unixTimeString() {
        return String.valueOf(System.currentTimeMillis() / 1000);
    }
}
