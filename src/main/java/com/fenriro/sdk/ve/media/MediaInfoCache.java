/*
 * Process-wide caches, keyed by URI, of a media file's track list and its range of sample times.
 * Each entry is filled from the supplied extractor the first time it is asked for. Both methods
 * are synchronized on the class, so concurrent callers compute an entry once. Entries are never
 * evicted.
 */
package com.fenriro.sdk.ve.media;

import android.net.Uri;

import java.util.LinkedHashMap;
import java.util.List;

import kotlin.ranges.LongRange;
import eg.c_2;

public abstract class MediaInfoCache {
    public static final LinkedHashMap<Uri, Object> tracksCache = new LinkedHashMap<>();
    public static final LinkedHashMap<Uri, Object> durationCache = new LinkedHashMap<>();

    public static final synchronized List getTracks(Uri uri, FFmpegMediaExtractor extractor) {
        c_2.E(uri, "uri");
        c_2.E(extractor, "extractor");
        Object obj = tracksCache.get(uri);
        if (obj == null) {
            obj = com.bumptech.glide.d_2.K(extractor);
            tracksCache.put(uri, obj);
        }
        return (List)obj;
    }

    public static final synchronized LongRange getDurationRange(Uri uri, FFmpegMediaExtractor extractor) {
        c_2.E(uri, "uri");
        c_2.E(extractor, "extractor");
        Object obj = durationCache.get(uri);
        if (obj == null) {
            // start is the sample time after seeking to Long.MIN_VALUE. finish starts at the
            // sample time after seeking to durationUs and only grows while advancing, so a sample
            // past the stated duration still widens the range. The extractor is left at the end of
            // its data afterwards.
            extractor.seekTo(-9223372036854775808L);
            long start = extractor.getSampleTime();
            extractor.seekTo(extractor.getTrackFormat().getLong("durationUs"));
            long finish = extractor.getSampleTime();
            while (extractor.advance()) {
                finish = Math.max(finish, extractor.getSampleTime());
            }

            obj = new LongRange(start, finish);
            durationCache.put(uri, obj);
        }

        return (LongRange)obj;
    }
}
