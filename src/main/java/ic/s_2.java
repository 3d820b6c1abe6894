package ic;

import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;

/** media3's ProgressiveMediaSource.Factory under an invented name (written from app.music.VideoTimelinePlayer): c makes a clip's source. */
public final class s_2 {
    public final ProgressiveMediaSource.Factory factory;

    public s_2(androidx.media3.datasource.DataSource.Factory dataSourceFactory, androidx.media3.extractor.DefaultExtractorsFactory extractorsFactory) {
        this.factory = new ProgressiveMediaSource.Factory(dataSourceFactory, extractorsFactory);
    }

    public a_2 c(MediaItem mediaItem) {
        return new a_2(factory.createMediaSource(mediaItem));
    }
}
