package Hb;

import android.content.Context;

import androidx.media3.exoplayer.DefaultRenderersFactory;

/** media3's DefaultRenderersFactory under an invented name (written from app.music.VideoTimelinePlayer): c the decoder fallback, which o_2 sets. */
public final class l_2 extends DefaultRenderersFactory {
    public boolean c;

    public l_2(Context context) {
        super(context);
    }
}
