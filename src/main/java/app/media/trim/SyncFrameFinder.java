/*
 * Finds the greatest value at or below a requested time and the smallest value at or above it,
 * using readings from the extractor. Both methods first call g with the requested time. They then
 * compare successive results of b against the request, calling a between readings and stopping
 * when a returns false. findNextSyncTime also stops when d returns true.
 */
package app.media.trim;

import com.fenriro.sdk.ve.media.FFmpegMediaExtractor;

public final class SyncFrameFinder {
    public final FFmpegMediaExtractor extractor;

    public SyncFrameFinder(FFmpegMediaExtractor extractor) {
        this.extractor = extractor;
    }

    public final long findPreviousSyncTime(long requestedTimeUs) {
        FFmpegMediaExtractor fFmpegMediaExtractor = this.extractor;
        fFmpegMediaExtractor.g(requestedTimeUs);
        if (fFmpegMediaExtractor.b() >= requestedTimeUs) {
            return requestedTimeUs;
        }
        // Stays Long.MIN_VALUE, and is returned as such, if no reading of b is at or below the
        // request.
        long sampleTime = Long.MIN_VALUE;
        do {
            long sampleTime2 = fFmpegMediaExtractor.b();
            if (sampleTime2 <= requestedTimeUs) {
                sampleTime = Math.max(sampleTime2, sampleTime);
            }
        } while (fFmpegMediaExtractor.a());
        return sampleTime;
    }

    public final long findNextSyncTime(long requestedTimeUs) {
        FFmpegMediaExtractor fFmpegMediaExtractor = this.extractor;
        fFmpegMediaExtractor.g(requestedTimeUs);
        // Because of the Long.MIN_VALUE check, a request of Long.MIN_VALUE always goes through the
        // loop.
        if (fFmpegMediaExtractor.b() >= requestedTimeUs && requestedTimeUs != Long.MIN_VALUE) {
            return fFmpegMediaExtractor.b();
        }
        long sampleTime = Long.MAX_VALUE;
        long sampleTime2;
        do {
            sampleTime2 = fFmpegMediaExtractor.b();
            if (sampleTime2 >= requestedTimeUs) {
                sampleTime = Math.min(sampleTime2, sampleTime);
            }
            if (!fFmpegMediaExtractor.a()) {
                break;
            }
        } while (!fFmpegMediaExtractor.d());
        if (sampleTime != Long.MAX_VALUE) {
            return sampleTime;
        }
        // When no reading reached the request, the result falls back to the current b unless it is
        // -1, and otherwise to the last value read in the loop.
        return fFmpegMediaExtractor.b() != -1L ? fFmpegMediaExtractor.b() : sampleTime2;
    }
}
