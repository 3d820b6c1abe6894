package ic;

import androidx.media3.exoplayer.source.ConcatenatingMediaSource;

/** media3's ConcatenatingMediaSource under an invented name (written from app.music.VideoTimelinePlayer): z adds a source. */
public final class p_2 extends a_2 {
    public final ConcatenatingMediaSource sources;

    public p_2(a_2... mediaSources) {
        this(new ConcatenatingMediaSource(mediaSources));
    }

    private p_2(ConcatenatingMediaSource sources) {
        super(sources);
        this.sources = sources;
    }

    public void z(a_2 mediaSource) {
        sources.addMediaSource(mediaSource);
    }
}
