package com.yy.mobile.yyprotocol.core;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Reads little-endian protocol values from a packet in the order they were written.
 */
public class ProtocolReader {
    private final ByteBuffer buffer;

    public ProtocolReader(byte[] packet) {
        buffer = ByteBuffer.wrap(packet).order(ByteOrder.LITTLE_ENDIAN);
    }

    public Uint32 readUint32() {
        return new Uint32(buffer.getInt());
    }
}
