/*
 * Reads a media duration through MediaExtractor, taking the first track whose MIME type matches
 * the kind chosen by isVideo. getDurationUs does the work in microseconds and releases the
 * extractor it is given, using the stored duration when there is one and otherwise scanning
 * samples. The public overloads open an extractor, call it and convert to milliseconds. Results
 * for content URIs are kept in the shared MediaCaches.cache, so repeat lookups skip the extractor.
 */
package app.audio;

import android.content.Context;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.net.Uri;
import android.webkit.URLUtil;

import app.effects6.LruEffectCache;

import Mh.l_2;

import eg.c_2;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class MediaDurationReader implements VideoDurationExtractor {

    public final boolean isVideo;

    public MediaDurationReader(boolean isVideo) {
        this.isVideo = isVideo;
    }

    /**
     * Takes ownership of the extractor: both return paths release it, so callers must not use it
     * afterwards.
     */
    public final long getDurationUs(MediaExtractor videoExtractor) {
        String mediaType = isVideo ? "video/" : "audio/";
        int videoTrack = -1;
        // Tracks are scanned in index order and the loop stops at the first match, so a file with
        // two video tracks reports on the lower-numbered one.
        for (int i = 0; i < videoExtractor.getTrackCount(); i++) {
            MediaFormat format = videoExtractor.getTrackFormat(i);
            String mime = format.getString(MediaFormat.KEY_MIME);
            if (mime != null && l_2.l1(mime, mediaType, false)) {
                videoTrack = i;
                break;
            }
        }
        videoExtractor.selectTrack(videoTrack);
        MediaFormat videoFormat = videoExtractor.getTrackFormat(videoTrack);
        // A duration stored in the track format is returned as it is, without reading any samples.
        if (videoFormat.containsKey(MediaFormat.KEY_DURATION)) {
            videoExtractor.release();
            return videoFormat.getLong(MediaFormat.KEY_DURATION);
        }
        // Used when the format has no KEY_DURATION: jump to the sync sample closest to the end,
        // then advance through the rest and keep the largest sample time, which is the start time
        // of the latest sample seen.
        videoExtractor.seekTo(Long.MAX_VALUE, MediaExtractor.SEEK_TO_CLOSEST_SYNC);
        long duration = videoExtractor.getSampleTime();
        while (videoExtractor.advance()) {
            duration = Math.max(duration, videoExtractor.getSampleTime());
        }
        videoExtractor.release();
        return duration;
    }

    public long getDurationMillis(Context context, Uri uri, Map headers) {
        try {
            c_2.E(context, "context");
            c_2.E(uri, "uri");
            long micros;
            // Only content URIs use the cache; file and network URIs open a new extractor on every
            // call.
            if (!URLUtil.isContentUrl(uri.toString())) {
                MediaExtractor extractor = new MediaExtractor();
                extractor.setDataSource(context, uri, headers);
                micros = getDurationUs(extractor);
            } else {
                // The key is built from isVideo and the uri, and the value stored under it is the
                // raw microsecond duration.
                CacheKey key = new CacheKey(isVideo, uri);
                LruEffectCache lruEffectCache = MediaCaches.cache;
                Long l = (Long) lruEffectCache.cache.get(key);
                if (l != null) {
                    micros = l.longValue();
                } else {
                    MediaExtractor extractor = new MediaExtractor();
                    extractor.setDataSource(context, uri, headers);
                    micros = getDurationUs(extractor);
                    lruEffectCache.cache.put(key, Long.valueOf(micros));
                }
            }
            // toMillis truncates, so 2,500,900 microseconds becomes 2500 ms.
            return TimeUnit.MICROSECONDS.toMillis(micros);
        } catch (Throwable throwable) {
            // Checked exceptions from setDataSource reach the caller unwrapped; the throw keyword
            // only satisfies the compiler, because sneakyThrow never returns normally.
            throw sneakyThrow(throwable);
        }
    }

    /** SessionRepository's name for it (VideoDurationExtractor). */
    @Override
    public long extractDuration(Context context, Uri uri, Map headers) {
        return getDurationMillis(context, uri, headers);
    }

    /**
     * Path variant skips the cache and declares IOException instead of rethrowing it unchecked.
     */
    public long getDurationMillis(String path) throws IOException {
        c_2.E(path, "path");
        MediaExtractor extractor = new MediaExtractor();
        extractor.setDataSource(path);
        return TimeUnit.MICROSECONDS.toMillis(getDurationUs(extractor));
    }

    // Rethrows checked exceptions such as IOException without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast does no runtime check and the original throwable propagates
        // unchanged.
        throw (T) thrown;
    }
}
