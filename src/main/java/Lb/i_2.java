package Lb;

import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.drm.DefaultDrmSessionManagerProvider;
import androidx.media3.exoplayer.drm.DrmSessionManager;

/** media3's DefaultDrmSessionManagerProvider under an invented name (written from app.pip.source.ExoPlayerPipSource): a its get. */
public final class i_2 {
    public final DefaultDrmSessionManagerProvider provider = new DefaultDrmSessionManagerProvider();

    public DrmSessionManager a(MediaItem mediaItem) {
        return provider.get(mediaItem);
    }
}
