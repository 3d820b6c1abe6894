package ic;

import androidx.media3.common.MediaItem;
import androidx.media3.datasource.DataSource;
import androidx.media3.exoplayer.drm.DrmSessionManager;
import androidx.media3.exoplayer.source.ProgressiveMediaExtractor;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy;

/**
 * media3's ProgressiveMediaSource under an invented name, made as app.pip.source.ExoPlayerPipSource makes it (its
 * item, data source, extractor, DRM manager, load error policy and loading check interval), through media3's factory.
 */
public final class Y_2 extends a_2 {
    public Y_2(MediaItem mediaItem, DataSource.Factory dataSourceFactory, ProgressiveMediaExtractor.Factory extractorFactory,
            DrmSessionManager drmSessionManager, LoadErrorHandlingPolicy loadErrorPolicy, int continueLoadingCheckIntervalBytes) {
        super(new ProgressiveMediaSource.Factory(dataSourceFactory, extractorFactory)
                .setDrmSessionManagerProvider(item -> drmSessionManager)
                .setLoadErrorHandlingPolicy(loadErrorPolicy)
                .setContinueLoadingCheckIntervalBytes(continueLoadingCheckIntervalBytes)
                .createMediaSource(mediaItem));
    }
}
