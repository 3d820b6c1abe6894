package w4;

import android.graphics.drawable.Drawable;

/** Coil's SuccessResult: a the drawable, c where it came from, g whether the placeholder was a cached one. */
public final class q_2 extends k_2 {
    public final Drawable a;
    public final ImageRequest b;
    public final coil.decode.DataSource c;
    public final boolean g;

    public q_2(Drawable drawable, ImageRequest request, coil.decode.DataSource dataSource, boolean isPlaceholderCached) {
        this.a = drawable;
        this.b = request;
        this.c = dataSource;
        this.g = isPlaceholderCached;
    }

    @Override
    public Drawable a() {
        return a;
    }

    @Override
    public ImageRequest b() {
        return b;
    }
}
