/*
 * Static wrappers over android.util.Log at debug, info and warn levels; the private constructor
 * keeps the class from being instantiated.
 */
package com.yy.mobile.util.log;

import android.util.Log;

/**
 * The app's log.
 */
public final class AppLogger {
    private AppLogger() {
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void info(String tag, String message) {
        Log.i(tag, message);
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }
}
