package session;

import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;
import androidx.media3.extractor.DefaultExtractorsFactory;

import factory.PlayerFactory;
import flags.Flag;

/**
 * The audio browser player's media source factory (ExoAudioPlayer.lazyPlayer): media3's ProgressiveMediaSource.Factory
 * over the data source factory and the extractors (constant-bitrate seeking as the flag says).
 */
public final class PlayerSession {
    public final ProgressiveMediaSource.Factory factory;

    public PlayerSession(PlayerFactory playerFactory, Flag flag) {
        DefaultExtractorsFactory extractors = new DefaultExtractorsFactory();
        synchronized (flag) {
            extractors.setConstantBitrateSeekingEnabled(flag.enabled);
        }
        this.factory = new ProgressiveMediaSource.Factory(playerFactory.dataSourceFactory, extractors);
    }

    public MediaSource create(MediaItem item) {
        return factory.createMediaSource(item);
    }
}
