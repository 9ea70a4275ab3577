package com.yy.mobile.yyprotocol.core;

import java.io.ByteArrayOutputStream;

/**
 * Writes protocol values little-endian; toByteArray gives the packet written so far.
 */
public class ProtocolWriter {
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();

    public void writeUint32(Uint32 uint32) {
        int value = uint32.value;
        out.write(value);
        out.write(value >>> 8);
        out.write(value >>> 16);
        out.write(value >>> 24);
    }

    public byte[] toByteArray() {
        return out.toByteArray();
    }
}
