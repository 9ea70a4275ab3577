/*
 * Immutable pair of a long uid and an int level, as built by PacketReader.parseEntries.
 */
package com.yy.mobile.bizmodel.live;

public class UserEntry {
    private final long uid;
    private final int level;

    public UserEntry(long uid, int level) {
        this.uid = uid;
        this.level = level;
    }

    public long getUid() {
        return uid;
    }

    public int getLevel() {
        return level;
    }
}
