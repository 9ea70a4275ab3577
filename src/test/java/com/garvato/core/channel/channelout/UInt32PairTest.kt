/*
 * Tests that UInt32Pair writes its two values as little-endian unsigned 32-bit words and reads
 * them back, and that an unset pair writes eight zero bytes.
 */
package com.garvato.core.channel.channelout

import com.yy.mobile.yyprotocol.core.ProtocolReader
import com.yy.mobile.yyprotocol.core.ProtocolWriter

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test

class UInt32PairTest {

    @Test
    fun marshalsLittleEndianAndReadsBack() {
        val pair = UInt32Pair()
        pair.setFirstValue(4294967295L)
        pair.setSecondValue(0x01020304L)
        val writer = ProtocolWriter()
        pair.marshall(writer)

        val bytes = writer.toByteArray()
        // 4294967295 becomes four 0xFF bytes, which are -1 as signed bytes. 0x01020304 is written
        // lowest byte first, as 4, 3, 2, 1.
        assertArrayEquals(byteArrayOf(-1, -1, -1, -1, 4, 3, 2, 1), bytes)

        val copy = UInt32Pair()
        copy.unmarshall(ProtocolReader(bytes))
        assertEquals(4294967295L, copy.firstValue)
        assertEquals(0x01020304L, copy.secondValue)
    }

    @Test
    fun unsetPairMarshalsAsTwoZeros() {
        val writer = ProtocolWriter()
        UInt32Pair().marshall(writer)
        assertArrayEquals(ByteArray(8), writer.toByteArray())
    }
}
