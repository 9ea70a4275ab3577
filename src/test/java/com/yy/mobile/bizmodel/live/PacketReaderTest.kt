/*
 * Tests PacketReader over a SparseIntArray of values and a SparseArray of blobs, including how it
 * parses the little-endian user list, and the defaults that BlobMap, BlobStore, ProfileData and
 * Response give for missing data.
 */
package com.yy.mobile.bizmodel.live

import android.util.SparseArray
import android.util.SparseIntArray

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.TreeMap

@RunWith(RobolectricTestRunner::class)
class PacketReaderTest {

    /**
     * Builds a little-endian blob: a 4-byte count, then a 4-byte uid and a 2-byte level for each
     * user, then tail zero bytes. The count need not match the number of users.
     */
    private fun entries(count: Int, vararg users: Pair<Long, Int>, tail: Int = 0): ByteArray {
        val buffer = ByteBuffer.allocate(4 + users.size * 6 + tail).order(ByteOrder.LITTLE_ENDIAN)
        buffer.putInt(count)
        users.forEach { (uid, level) -> buffer.putInt(uid.toInt()).putShort(level.toShort()) }
        return buffer.array()
    }

    private fun reader(blob: ByteArray?): PacketReader {
        val ints = SparseIntArray().apply { put(PacketReader.KEY_1, -2); put(PacketReader.KEY_4, 7) }
        val blobs = SparseArray<ByteArray>().apply { if (blob != null) put(PacketReader.KEY_106, blob) }
        return PacketReader(ints, blobs)
    }

    @Test
    fun readsValuesUnsignedKeysAndTheUserList() {
        // 4000000000 overflows a signed int and 0xFFFF overflows a signed short. The uid must read
        // back unsigned, and the level signed, as -1.
        val reader = reader(entries(2, 4000000000L to 3, 12L to 0xFFFF))

        assertEquals(7, reader.getIntValue(PacketReader.KEY_4))
        assertEquals(PacketReader.NOT_FOUND, reader.getIntValue(PacketReader.KEY_2))
        // KEY_1 holds -2, which reads unsigned as 2^32 - 2 = 4294967294; the absent KEY_5 reads as
        // 4294967295.
        assertEquals(4294967294L, reader.getUnsignedKey1())
        assertEquals(7L, reader.getUnsignedKey4())
        assertEquals(4294967295L, reader.getUnsignedKey5())
        // An absent blob reads as an empty array, not null.
        assertEquals(0, reader.getBlob(PacketReader.KEY_107).size)

        val users = reader.parseEntries()
        assertEquals(listOf(4000000000L, 12L), users.map { it.uid })
        assertEquals(listOf(3, -1), users.map { it.level })
    }

    @Test
    fun userListStopsAtATruncatedTailAndIsEmptyForAShortBlob() {
        // Count 3 with one full entry and 5 trailing bytes, one short of a 6-byte entry, yields
        // one entry.
        assertEquals(1, reader(entries(3, 5L to 1, tail = 5)).parseEntries().size)
        // A blob shorter than the count field, a negative count and missing maps all yield an
        // empty list.
        assertTrue(reader(byteArrayOf(1, 0, 0)).parseEntries().isEmpty())
        assertTrue(reader(entries(-1, 5L to 1)).parseEntries().isEmpty())
        assertTrue(PacketReader(null, null).parseEntries().isEmpty())
    }

    @Test
    fun holdersDefaultMissingValues() {
        val blobs = SparseArray<ByteArray>().apply { put(BlobMap.CODE_256, byteArrayOf(9)) }
        assertArrayEquals(byteArrayOf(9), BlobMap(blobs).getBlob(BlobMap.CODE_256))
        assertEquals(0, BlobMap(blobs).getBlob(BlobMap.CODE_8196).size)
        assertEquals(0, BlobStore(blobs).getBlob(1).size)

        val profile = ProfileData(null)
        assertTrue(profile.values.isEmpty())
        assertNull(profile.getValue(ProfileData.KEY_NICK))

        assertTrue(Response(Response.CODE_404, null).dataByTime.isEmpty())
        // Keys are inserted as 2 and then 1, and must come back in ascending order.
        val data = TreeMap<Long, SparseArray<ByteArray>>().apply { put(2L, blobs); put(1L, blobs) }
        assertEquals(listOf(1L, 2L), Response(Response.CODE_200, data).dataByTime.keys.toList())
    }
}
