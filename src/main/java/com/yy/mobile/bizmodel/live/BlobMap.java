/*
 * Wraps a caller-supplied SparseArray of byte arrays keyed by int and reads blobs from it by key.
 * The CODE_ constants are int keys published for callers.
 */
package com.yy.mobile.bizmodel.live;

import android.support.annotation.NonNull;
import android.util.SparseArray;

public class BlobMap {

    public static final String EMPTY = "";
    public static final int CODE_256 = 256;
    public static final int CODE_257 = 257;
    public static final int CODE_262 = 262;
    public static final int CODE_274 = 0x112;
    public static final int CODE_275 = 0x113;
    public static final int CODE_290 = 0x122;
    public static final int CODE_292 = 0x124;
    public static final int CODE_293 = 0x125;
    public static final int CODE_8196 = 0x2004;

    private final SparseArray<byte[]> blobs;


    public BlobMap(@NonNull SparseArray<byte[]> blobs) {
        this.blobs = blobs;
    }

    public SparseArray<byte[]> getBlobs() {
        return blobs;
    }

    /**
     * A missing key returns a new array built from EMPTY on each call rather than null, so callers
     * can use the result without a null check.
     */
    public byte[] getBlob(int key) {
        return blobs.get(key, EMPTY.getBytes());
    }
}
