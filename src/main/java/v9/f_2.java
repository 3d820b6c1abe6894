package v9;

import androidx.media3.exoplayer.analytics.PlayerId;
import androidx.media3.exoplayer.source.BundledExtractorsAdapter;
import androidx.media3.exoplayer.source.ProgressiveMediaExtractor;
import androidx.media3.extractor.ExtractorsFactory;

/**
 * The progressive source's extractor factory as app.pip.source.ExoPlayerPipSource makes it (an invented name; its
 * kind 18, media3's lambda over an ExtractorsFactory): each extractor the bundled extractors of that factory.
 */
public final class f_2 implements ProgressiveMediaExtractor.Factory {
    public final Object target;
    public final int kind;

    public f_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public ProgressiveMediaExtractor createProgressiveMediaExtractor(PlayerId playerId) {
        return new BundledExtractorsAdapter((ExtractorsFactory) target);
    }
}
