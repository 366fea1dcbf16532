/*
 * Writes debug-level messages to the Android log under one fixed tag.
 */
package com.welnefen.ads.internals.utils;

import android.util.Log;

public final class Logger {
    private static final String TAG = "welnefen-ads";

    private Logger() {
    }

    public static void log(String message) {
        Log.d(TAG, message);
    }
}
