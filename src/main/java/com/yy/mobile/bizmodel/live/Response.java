/*
 * Pairs an int result code with a TreeMap from long keys to SparseArray blob sets. The TreeMap
 * keeps its entries in ascending key order, and a null map becomes an empty one, so getDataByTime
 * never returns null.
 */
package com.yy.mobile.bizmodel.live;

import android.util.SparseArray;

import java.util.TreeMap;

public class Response {
    public static final int CODE_200 = 200;
    public static final int CODE_404 = 404;
    public static final int CODE_408 = 408;
    public static final int CODE_504 = 504;
    private final int code;
    private final TreeMap<Long, SparseArray<byte[]>> dataByTime;

    public Response(int code, TreeMap<Long, SparseArray<byte[]>> dataByTime) {
        this.code = code;
        if (dataByTime != null) {
            this.dataByTime = dataByTime;
        } else {
            this.dataByTime = new TreeMap<>();
        }
    }

    public int getCode() {
        return code;
    }

    public TreeMap<Long, SparseArray<byte[]>> getDataByTime() {
        return dataByTime;
    }
}
