package w4;

import android.graphics.drawable.Drawable;

/** Coil's ImageResult under the name the z4 transitions use: a its drawable, b its request. Written from them. */
public abstract class k_2 {
    public abstract Drawable a();

    public abstract ImageRequest b();
}
