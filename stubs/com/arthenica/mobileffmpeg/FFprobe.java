// Stand-in for mobile-ffmpeg's FFprobe (com.arthenica.mobileffmpeg, native FFmpeg; not served here). It reads a
// media file's tracks through Android's MediaMetadataRetriever and gives each a codec_type; null when unreadable.
package com.arthenica.mobileffmpeg;

import android.media.MediaMetadataRetriever;

import java.util.ArrayList;
import java.util.List;

public final class FFprobe {
    public static MediaInformation getMediaInformation(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            List<StreamInformation> streams = new ArrayList<>();
            if ("yes".equals(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_HAS_VIDEO))) {
                streams.add(new StreamInformation("video"));
            }
            if ("yes".equals(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_HAS_AUDIO))) {
                streams.add(new StreamInformation("audio"));
            }
            return new MediaInformation(streams);
        } catch (RuntimeException e) {
            return null;
        } finally {
            try { retriever.release(); } catch (Exception ignored) { }
        }
    }
}
