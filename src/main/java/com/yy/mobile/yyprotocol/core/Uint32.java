package com.yy.mobile.yyprotocol.core;

/**
 * An unsigned 32-bit protocol value, kept in an int and read out as a long from 0 to 4294967295.
 */
public final class Uint32 {
    final int value;

    public Uint32(int value) {
        this.value = value;
    }

    /** Keeps the low 32 bits of the value. */
    public static Uint32 toUInt(long value) {
        return new Uint32((int) value);
    }

    public long longValue() {
        return value & 0xFFFFFFFFL;
    }
}
