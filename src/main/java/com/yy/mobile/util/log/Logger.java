package com.yy.mobile.util.log;

import android.util.Log;

/**
 * Logs failures to the app's log.
 */
public final class Logger {
    private Logger() {
    }

    public static void error(String tag, Throwable error) {
        Log.e(tag, String.valueOf(error.getMessage()), error);
    }
}
