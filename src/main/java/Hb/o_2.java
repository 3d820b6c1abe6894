package Hb;

import android.content.Context;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.LoadControl;
import androidx.media3.exoplayer.trackselection.TrackSelector;

import s2.q_2;

/**
 * media3's ExoPlayer.Builder under an invented name (written from app.music.VideoTimelinePlayer): e the track
 * selector, f the load control, q built, a build.
 */
public final class o_2 {
    public final Context context;
    public final l_2 renderersFactory;
    public q_2 e;
    public q_2 f;
    public boolean q;

    public o_2(Context context, l_2 renderersFactory) {
        this.context = context;
        this.renderersFactory = renderersFactory;
    }

    public n0_2 a() {
        q = true;
        renderersFactory.setEnableDecoderFallback(renderersFactory.c);
        ExoPlayer.Builder builder = new ExoPlayer.Builder(context, renderersFactory);
        if (e != null) {
            builder.setTrackSelector((TrackSelector) e.get());
        }
        if (f != null) {
            builder.setLoadControl((LoadControl) f.get());
        }
        return new n0_2(builder.build());
    }
}
