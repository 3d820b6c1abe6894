package app.audio;

import android.content.Context;
import android.net.Uri;

import java.util.Map;

/**
 * Nowhere in the first commit; written from its caller, SessionRepository (a recorded clip's length): the graph's
 * duration reader, MediaDurationReader, implements it.
 */
public interface VideoDurationExtractor {
    long extractDuration(Context context, Uri uri, Map headers);
}
