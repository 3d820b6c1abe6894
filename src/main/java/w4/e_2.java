package w4;

import android.graphics.drawable.Drawable;

/** Coil's ErrorResult: the error drawable (a) for the request (b) that failed with the throwable. */
public final class e_2 extends k_2 {
    public final Drawable a;
    public final ImageRequest b;
    public final Throwable c;

    public e_2(Drawable drawable, ImageRequest request, Throwable throwable) {
        this.a = drawable;
        this.b = request;
        this.c = throwable;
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
