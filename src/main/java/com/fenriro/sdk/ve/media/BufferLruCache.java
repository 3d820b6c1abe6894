/*
 * An LruCache of ByteBuffers keyed by CacheKey, where each entry's size is its capacity in KiB, so
 * maxSize is a KiB budget.
 */
package com.fenriro.sdk.ve.media;

import android.util.LruCache;

import java.nio.ByteBuffer;

import kotlin.jvm.internal.Intrinsics;

public final class BufferLruCache extends LruCache<CacheKey, ByteBuffer> {

    public BufferLruCache(int maxSize) {
        super(maxSize);
    }

    @Override // android.util.LruCache
    public final int sizeOf(CacheKey key, ByteBuffer value) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        // Integer division: a 3000-byte buffer counts as 2, and one under 1024 bytes counts as 0.
        return value.capacity() / 1024;
    }
}
