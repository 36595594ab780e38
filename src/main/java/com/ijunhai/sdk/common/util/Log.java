/*
 * Writes a debug message to Android's log under the fixed tag channel.
 */
package com.ijunhai.sdk.common.util;

public class Log {
    public static void d(String msg) {
        android.util.Log.d("channel", msg);
    }
}
