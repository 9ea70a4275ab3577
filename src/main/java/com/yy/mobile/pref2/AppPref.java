/*
 * Wraps the private SharedPreferences file "AppPref" in one process-wide instance. instance()
 * returns null until init has run, and each later init call replaces the instance.
 */
package com.yy.mobile.pref2;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's preferences. The host's Application calls init once with its context.
 */
public final class AppPref {
    public static final String NAME = "AppPref";

    /**
     * Volatile, so a thread that calls instance() sees the object that init published.
     */
    private static volatile AppPref instance;

    private final SharedPreferences preferences;

    private AppPref(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public static void init(Context context) {
        instance = new AppPref(context.getSharedPreferences(NAME, Context.MODE_PRIVATE));
    }

    public static AppPref instance() {
        return instance;
    }

    public int getInt(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }
}
