/*
 * Tests CacheEntryWriter as the writer that Glide's DiskLruCacheWrapper.put receives. The
 * encoder's output must become the cached entry, and an encoder that reports failure must leave no
 * entry. Each test uses a fresh 1 MiB disk cache in a temporary folder.
 */
package com.garvato.core.live.cache

import com.bumptech.glide.load.Encoder
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.engine.cache.DiskLruCacheWrapper
import com.bumptech.glide.load.model.ByteBufferEncoder
import com.bumptech.glide.signature.ObjectKey

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

import java.nio.ByteBuffer

@RunWith(RobolectricTestRunner::class)
class CacheEntryWriterTest {

    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun encoderWritesTheEntryIntoTheDiskCache() {
        val cache = DiskLruCacheWrapper.create(folder.root, 1024 * 1024)
        val key = ObjectKey("cover")
        // ByteBufferEncoder writes the buffer's three bytes, and get reads them back under the
        // same key.
        cache.put(key, CacheEntryWriter(ByteBufferEncoder(), ByteBuffer.wrap(byteArrayOf(1, 2, 3)), Options()))

        assertArrayEquals(byteArrayOf(1, 2, 3), cache.get(key)!!.readBytes())
    }

    @Test
    fun failedEncodeLeavesNoEntry() {
        val cache = DiskLruCacheWrapper.create(folder.root, 1024 * 1024)
        // Returning false from encode is the failure path; get then finds nothing under the key.
        val failing = Encoder<String> { _, _, _ -> false }
        cache.put(ObjectKey("cover"), CacheEntryWriter(failing, "data", Options()))

        assertNull(cache.get(ObjectKey("cover")))
    }
}
