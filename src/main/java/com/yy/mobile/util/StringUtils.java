package com.yy.mobile.util;

public final class StringUtils {
    private StringUtils() {
    }

    /** True for null and for a zero-length text. */
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }
}
