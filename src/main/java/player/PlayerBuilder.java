package player;

import android.content.Context;

import androidx.media3.exoplayer.ExoPlayer;

/** Builds a music player (nowhere in the first commit; written from SingleMusicEffectPlayer): media3's ExoPlayer. */
public final class PlayerBuilder {
    public final Context context;

    public PlayerBuilder(Context context) {
        this.context = context;
    }

    public PlayerWrapper build() {
        return new PlayerWrapper(new ExoPlayer.Builder(context).build());
    }
}
