package eb;

import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;

import java.io.IOException;

/**
 * Glide's VideoDecoder.MediaInitializer (package-private in the library) under an invented name: x
 * initializeRetriever, p initializeExtractor.
 */
public interface g_2 {
    void x(MediaMetadataRetriever mediaMetadataRetriever, Object data);

    void p(MediaExtractor mediaExtractor, Object data) throws IOException;
}
