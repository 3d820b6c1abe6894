package player;

import androidx.media3.exoplayer.SeekParameters;

/**
 * How a music player seeks (nowhere in the first commit; written from SingleMusicEffectPlayer, which sends it to
 * the internal player as message 5, media3's seek parameters; null stands for DEFAULT). Its callers don't say
 * which parameters PRIMARY stood for: exact seeking, media3's default, as the music follows the video's position.
 */
public enum PlaybackMode {
    PRIMARY(SeekParameters.EXACT),
    DEFAULT(SeekParameters.DEFAULT);

    public final SeekParameters seekParameters;

    PlaybackMode(SeekParameters seekParameters) {
        this.seekParameters = seekParameters;
    }
}
