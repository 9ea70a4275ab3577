/*
 * Reads values from two sparse containers, one of ints and one of byte blobs, both keyed by the
 * KEY_ constants. Missing ints read as NOT_FOUND and missing blobs as EMPTY's bytes, and the
 * unsigned getters widen a stored int to a long without sign. parseEntries decodes the KEY_106
 * blob into UserEntry records.
 */
package com.yy.mobile.bizmodel.live;

import android.util.SparseArray;
import android.util.SparseIntArray;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;

public class PacketReader {
    private final SparseIntArray intValues;
    private final SparseArray<byte[]> blobs;

    public static final int NOT_FOUND = -1;

    public static final String EMPTY = "";

    public static final int KEY_100 = 100;
    public static final int KEY_1 = 1;
    public static final int KEY_2 = 2;
    public static final int KEY_3 = 3;
    public static final int KEY_4 = 4;
    public static final int KEY_5 = 5;
    public static final int KEY_101 = 101;
    public static final int KEY_102 = 102;
    public static final int KEY_103 = 103;
    public static final int KEY_104 = 104;
    public static final int KEY_105 = 105;
    public static final int KEY_106 = 106;
    public static final int KEY_107 = 107;

    /**
     * A null argument is swapped for an empty container, so every getter can read without a null
     * check.
     */
    public PacketReader(SparseIntArray ints, SparseArray<byte[]> blobs) {
        if (ints != null) {
            this.intValues = ints;
        } else {
            this.intValues = new SparseIntArray();
        }
        if (blobs != null) {
            this.blobs = blobs;
        } else {
            this.blobs = new SparseArray<>();
        }
    }

    public int getIntValue(int key) {
        return intValues.get(key, NOT_FOUND);
    }

    public byte[] getBlob(int key) {
        return blobs.get(key, EMPTY.getBytes());
    }

    /**
     * Goes through toUnsignedLong, so a missing KEY_1 (NOT_FOUND, -1) comes back as 4294967295.
     * The KEY_4 and KEY_5 getters behave the same way.
     */
    public long getUnsignedKey1() {
        return toUnsignedLong(getIntValue(KEY_1));
    }

    public long getUnsignedKey4() {
        return toUnsignedLong(getIntValue(KEY_4));
    }

    public long getUnsignedKey5() {
        return toUnsignedLong(getIntValue(KEY_5));
    }

    /**
     * 小端格式：先是条目数(int)，然后每条为 uid(uint32) + level(short)
     */
    public List<UserEntry> parseEntries() {
        final List<UserEntry> entries = new ArrayList<>();
        byte[] blob = getBlob(KEY_106);
        // With fewer than 4 bytes no count can be read, so the list stays empty.
        if (blob != null && blob.length >= 4) {
            ByteBuffer buffer = ByteBuffer.wrap(blob);
            buffer.order(ByteOrder.LITTLE_ENDIAN);
            final int size = buffer.getInt();
            // Stops at the declared count or when fewer than 6 bytes (4 for uid, 2 for level)
            // remain, whichever comes first, and a negative count reads nothing. For example, a
            // count of 3 in a 10-byte blob leaves 6 bytes for one entry, then stops.
            for (int i = 0; i < size && buffer.remaining() >= 6; i++) {
                final long userId = toUnsignedLong(buffer.getInt());
                // The short is signed, so a stored 0xFFFF becomes level -1.
                final int level = buffer.getShort();
                entries.add(new UserEntry(userId, level));
            }
        }
        return entries;
    }


    /**
     * Masks to the low 32 bits, so -1 becomes 4294967295 and non-negative values are unchanged.
     */
    private static long toUnsignedLong(int b) {
        return b & 0xFFFFFFFFL;
    }

    public SparseIntArray getIntValues() {
        return intValues;
    }

    public SparseArray<byte[]> getBlobs() {
        return blobs;
    }
}
