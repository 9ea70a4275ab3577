/*
 * Adapts a Glide Encoder, together with the data and options to encode, into a DiskCache.Writer so
 * the disk cache can have it fill a cache file.
 */
package com.garvato.core.live.cache;

import android.support.annotation.NonNull;

import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.cache.DiskCache;

import java.io.File;

final class CacheEntryWriter<DataType> implements DiskCache.Writer {

    private final Encoder<DataType> encoder;
    private final DataType          data;
    private final Options           options;

    CacheEntryWriter(Encoder<DataType> encoder, DataType data, Options options) {
        this.encoder = encoder;
        this.data = data;
        this.options = options;
    }

    @Override
    public boolean write(@NonNull File file) {
        // Returns the encoder's success flag; false tells the disk cache not to commit the file.
        return encoder.encode(data, file, options);
    }
}
