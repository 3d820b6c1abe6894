/*
 * Wraps a MediaMetadataRetriever to read video width and height as ints, returning 0 when a key is
 * absent. Closing it releases the retriever, so try-with-resources fits.
 */
package app.effects7;

import android.media.MediaMetadataRetriever;

import java.io.Closeable;
import java.io.IOException;

public final class VideoMetadata implements Closeable {

    public final MediaMetadataRetriever retriever;

    public VideoMetadata(MediaMetadataRetriever retriever) {
        this.retriever = retriever;
    }

    public final void close() throws IOException {
        // After release the retriever should not be queried, so read dimensions before closing.
        this.retriever.release();
    }

    // 19 is METADATA_KEY_VIDEO_HEIGHT
    public final int getVideoHeight() {
        String extractMetadata = this.retriever.extractMetadata(19);
        if (extractMetadata != null) {
            // parseInt throws NumberFormatException if the stored text is not an integer.
            return Integer.parseInt(extractMetadata);
        }
        return 0;
    }

    // 18 is METADATA_KEY_VIDEO_WIDTH
    public final int getVideoWidth() {
        String extractMetadata = this.retriever.extractMetadata(18);
        if (extractMetadata != null) {
            return Integer.parseInt(extractMetadata);
        }
        return 0;
    }
}
