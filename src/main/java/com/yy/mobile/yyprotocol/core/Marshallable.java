package com.yy.mobile.yyprotocol.core;

/**
 * A value that writes itself to a protocol packet and reads itself back in the same order.
 */
public interface Marshallable {
    void marshall(ProtocolWriter writer);

    void unmarshall(ProtocolReader reader);
}
