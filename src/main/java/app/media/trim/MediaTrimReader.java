package app.media.trim;

import android.content.Context;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.net.Uri;

import java.io.IOException;

/**
 * Missing from the first commit, written from its callers (ExportSession's audio tracks): reads one track of a
 * media source (the video track when video is true, else the audio track) to trim a range to what the source holds.
 * getDurationUs(from) is the time of the track's first sample at or after from (the track's first sample for
 * Long.MIN_VALUE); getMaxEndUs(to) is to, capped by the track's duration. A source without such a track throws.
 */
public final class MediaTrimReader implements AutoCloseable {
    public final MediaExtractor extractor;
    public final long durationUs;

    public MediaTrimReader(Context context, Uri uri, boolean video) throws IOException {
        extractor = new MediaExtractor();
        try {
            extractor.setDataSource(context, uri, null);
        } catch (IOException e) {
            extractor.release();
            throw e;
        }
        String prefix = video ? "video/" : "audio/";
        int track = -1;
        for (int i = 0; i < extractor.getTrackCount(); i++) {
            String mime = extractor.getTrackFormat(i).getString(MediaFormat.KEY_MIME);
            if (mime != null && mime.startsWith(prefix)) {
                track = i;
                break;
            }
        }
        if (track < 0) {
            extractor.release();
            throw new IOException("No " + prefix + " track in " + uri);
        }
        extractor.selectTrack(track);
        MediaFormat format = extractor.getTrackFormat(track);
        durationUs = format.containsKey(MediaFormat.KEY_DURATION) ? format.getLong(MediaFormat.KEY_DURATION) : Long.MAX_VALUE;
    }

    public long getDurationUs(long fromUs) {
        extractor.seekTo(Math.max(fromUs, 0L), MediaExtractor.SEEK_TO_NEXT_SYNC);
        long sampleTimeUs = extractor.getSampleTime();
        return sampleTimeUs < 0 ? Math.max(fromUs, 0L) : sampleTimeUs;
    }

    public long getMaxEndUs(long toUs) {
        return Math.min(toUs, durationUs);
    }

    @Override
    public void close() {
        extractor.release();
    }
}
