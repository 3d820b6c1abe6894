// Stands in for media3-exoplayer-hls's HlsMediaSource (the HLS module is not served here). Only the members that
// app.player.VideoSourceHelper calls; an HLS source can't be made, so createMediaSource refuses.
package androidx.media3.exoplayer.hls;

import androidx.media3.common.MediaItem;
import androidx.media3.datasource.DataSource;
import androidx.media3.exoplayer.source.MediaSource;

public final class HlsMediaSource {
    private HlsMediaSource() {
    }

    public static final class Factory {
        public Factory(DataSource.Factory dataSourceFactory) {
        }

        public Factory setAllowChunklessPreparation(boolean allowChunklessPreparation) {
            return this;
        }

        public MediaSource createMediaSource(MediaItem mediaItem) {
            throw new UnsupportedOperationException("HLS playback is not available here (media3-exoplayer-hls)");
        }
    }
}
