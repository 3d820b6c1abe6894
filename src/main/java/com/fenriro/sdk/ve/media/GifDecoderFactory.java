/*
 * Makes a new FFmpegGifDecoder for each Uri. Every decoder gets the same Context and the same
 * MemoryBufferCache, so all of them share one cache.
 */
package com.fenriro.sdk.ve.media;

import app.effects2.FrameSource;

import android.content.Context;
import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

public final class GifDecoderFactory {
    public final Context context;
    public final MemoryBufferCache cache;

    public GifDecoderFactory(Context context, MemoryBufferCache cache) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(cache, "cache");
        this.context = context;
        this.cache = cache;
    }

    public final FrameSource createDecoder(Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        return new FFmpegGifDecoder(context, uri, cache);
    }
}
