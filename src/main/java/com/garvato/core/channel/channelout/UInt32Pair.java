/*
 * Holds two unsigned 32-bit protocol values, taken and returned as long and stored as Uint32.
 * marshall writes the first value and then the second, and unmarshall must read them back in that
 * same order.
 */
package com.garvato.core.channel.channelout;

import com.yy.mobile.yyprotocol.core.Marshallable;
import com.yy.mobile.yyprotocol.core.ProtocolReader;
import com.yy.mobile.yyprotocol.core.ProtocolWriter;
import com.yy.mobile.yyprotocol.core.Uint32;

public class UInt32Pair implements Marshallable {
    private Uint32 firstValue = new Uint32(0);
    private Uint32 secondValue = new Uint32(0);

    public void setFirstValue(long firstValue) {
        this.firstValue = Uint32.toUInt(firstValue);
    }

    public void setSecondValue(long secondValue) {
        this.secondValue = Uint32.toUInt(secondValue);
    }

    public long getFirstValue() {
        return this.firstValue.longValue();
    }

    public long getSecondValue() {
        return this.secondValue.longValue();
    }

    public void marshall(ProtocolWriter writer) {
        writer.writeUint32(firstValue);
        writer.writeUint32(secondValue);
    }

    /**
     * Replaces both fields with the values just read, so anything set earlier through the setters
     * is lost.
     */
    public void unmarshall(ProtocolReader reader) {
        this.firstValue = reader.readUint32();
        this.secondValue = reader.readUint32();
    }
}
