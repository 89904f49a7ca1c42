/*
 * Thin wrappers over android.util.Log. The one-argument d uses the fixed tag, and the others pass
 * the caller's tag through.
 */
package com.obvavo.core.tool;

import android.util.Log;

public final class LogTool {

    private static final String TAG = "Obvavo";

    private LogTool() {
    }

    public static void d(String message) {
        Log.d(TAG, message);
    }

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }

    public static void w(String tag, String message) {
        Log.w(tag, message);
    }

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }
}
