// Stand-in for AgentWeb (com.just.agentweb): its log helper.
package com.just.agentweb;

import android.util.Log;

public class LogUtils {
    public static void i(String tag, String message) {
        Log.i(tag, message);
    }

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }
}
