package p4;

import android.graphics.drawable.Drawable;

/** Coil's CrossfadeDrawable, as the z4 crossfade makes it: the end drawable faded in over the duration at the scale. */
public final class a_2 {
    public final Drawable end;
    public final coil.size.Scale scale;
    public final int durationMillis;
    public final boolean fadeStart;
    public final boolean preferExactIntrinsicSize;

    public a_2(Drawable end, coil.size.Scale scale, int durationMillis, boolean fadeStart, boolean preferExactIntrinsicSize) {
        this.end = end;
        this.scale = scale;
        this.durationMillis = durationMillis;
        this.fadeStart = fadeStart;
        this.preferExactIntrinsicSize = preferExactIntrinsicSize;
    }
}
