/*
 * Holds a map from string keys, named by the constants below, to raw byte values. A null map
 * passed in becomes an empty HashMap, so getValues never returns null, which matches its NonNull
 * mark.
 */
package com.yy.mobile.bizmodel.live;

import android.support.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

public class ProfileData {
    private Map<String, byte[]> values;

    public ProfileData(Map<String, byte[]> values) {
        if (values != null) {
            this.values = values;
        } else {
            this.values = new HashMap<>();
        }
    }

    @NonNull
    public Map<String, byte[]> getValues() {
        return values;
    }

    public static final String KEY_ID = "id";
    public static final String KEY_NICK = "nick";
    public static final String KEY_SEX = "sex";
    public static final String KEY_BIRTHDAY = "birthday";
    public static final String KEY_AREA = "area";
    public static final String KEY_PROVINCE = "province";
    public static final String KEY_CITY = "city";
    public static final String KEY_SIGN = "sign";
    public static final String KEY_INTRO = "intro";
    public static final String KEY_JIFEN = "jifen";
    public static final String KEY_YYNO = "yyno";
    public static final String KEY_LOGO_INDEX = "logo_index";
    public static final String KEY_CUSTOM_LOGO = "custom_logo";
    public static final String KEY_HD_LOGO_100 = "hd_logo_100";
    public static final String KEY_HD_LOGO_144 = "hd_logo_144";
    public static final String KEY_HD_LOGO_640 = "hd_logo_640";
    public static final String KEY_STAGE_NAME = "stage_name";

    /**
     * Unlike the SparseArray readers in this package, this method has no EMPTY fallback. An absent
     * key gives the map's null, so callers must check it before using the bytes.
     */
    public byte[] getValue(String key) {
        return values.get(key);
    }
}
