package com.yy.mobile.uniondif;

/**
 * The app id and key that this app signs in with.
 */
public final class AppIdConfig {
    private static final AppIdConfig INSTANCE = new AppIdConfig();

    private AppIdConfig() {
    }

    public static AppIdConfig getInstance() {
        return INSTANCE;
    }

    public String getAppId() {
        return "yymunion";
    }

    public String getAppKey() {
        return "yymunion-key";
    }
}
