package ic;

import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.WrappingMediaSource;

/** A media source as app.music.VideoTimelinePlayer joins them (media3's MediaSource under an invented name): it plays the source it wraps. */
public class a_2 extends WrappingMediaSource {
    public a_2(MediaSource mediaSource) {
        super(mediaSource);
    }
}
