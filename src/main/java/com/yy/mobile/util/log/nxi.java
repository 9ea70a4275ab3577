package com.yy.mobile.util.log;

import android.util.Log;

/**
 * Information lines in the app's log.
 */
public final class nxi {
    private nxi() {
    }

    public static void ciwh(String tag, String message) {
        Log.i(tag, message);
    }
}
