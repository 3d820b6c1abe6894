package app.media.trim;

import android.net.Uri;

/**
 * Missing from the first commit, written from its one reader (ActionLambda kind 18, which builds a SyncFrameFinder on
 * an FFmpeg extractor): the media's uri and whether the extractor reads its video track (FFmpegMediaExtractor.create's
 * isVideo).
 */
public final class ExtractorSource {
    public final Uri uri;
    public final boolean headers;

    public ExtractorSource(Uri uri, boolean headers) {
        this.uri = uri;
        this.headers = headers;
    }
}
