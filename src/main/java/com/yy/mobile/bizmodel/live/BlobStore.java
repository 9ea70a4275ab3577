/*
 * Holds the given SparseArray of blobs and reads from it by int key. An absent key yields EMPTY's
 * bytes instead of null.
 */
package com.yy.mobile.bizmodel.live;

import android.util.SparseArray;

public class BlobStore {
    private static final String EMPTY = "";
    private final SparseArray<byte[]> blobs;

    public BlobStore(SparseArray<byte[]> blobs) {
        this.blobs = blobs;
    }

    public SparseArray<byte[]> getBlobs() {
        return blobs;
    }

    public byte[] getBlob(int key) {
        return blobs.get(key, EMPTY.getBytes());
    }
}
