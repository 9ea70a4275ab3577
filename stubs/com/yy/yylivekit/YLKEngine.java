/*
 * Stand-in for the YLKEngine live engine (see the README). It keeps what it was set up with, so
 * the arguments can be read back: init takes the flags in either signature set (three ints for the
 * new engine, two for the legacy ones) and rejects an empty app id; setAppIds takes three or two
 * ids. Each returns 0 when it has taken its arguments.
 */
package com.yy.yylivekit;

import android.content.Context;

public final class YLKEngine {

    public static String appId;
    public static String appKey;
    public static int[] flags;
    public static String[] urls;
    public static int[] appIds;

    private YLKEngine() {
    }

    public static int init(Context context, String appId, String key, int flag3G, int level, int flag,
                           String configUrl, String dnsUrl) {
        return init(appId, key, new int[]{flag3G, level, flag}, configUrl, dnsUrl);
    }

    public static int init(Context context, String appId, String key, int flag3G, int level,
                           String configUrl, String dnsUrl) {
        return init(appId, key, new int[]{flag3G, level}, configUrl, dnsUrl);
    }

    public static int setAppIds(int appId, int anotherAppId, int thirdAppId) {
        appIds = new int[]{appId, anotherAppId, thirdAppId};
        return 0;
    }

    public static int setAppIds(int appId, int anotherAppId) {
        appIds = new int[]{appId, anotherAppId};
        return 0;
    }

    private static int init(String id, String key, int[] initFlags, String configUrl, String dnsUrl) {
        if (id == null || id.isEmpty()) {
            throw new IllegalArgumentException("appId is empty");
        }
        appId = id;
        appKey = key;
        flags = initFlags;
        urls = new String[]{configUrl, dnsUrl};
        return 0;
    }
}
