package app.editor3;

import android.graphics.drawable.Drawable;

import app.live.actions.MultiActionLambda;

import kotlin.jvm.functions.Function1;

/* Passes a loaded drawable on only when it is animated. */
public final class DrawableReadyListener implements gb.g_2 {

    public final Function1 onGifReady;

    public DrawableReadyListener(MultiActionLambda onGifReady) {
        this.onGifReady = onGifReady;
    }

    /**
     * Returns false whether or not the callback ran. Drawables that are not cb.c_2 are dropped
     * with no signal.
     */
    @Override
    public final boolean o(Object obj, Object obj2, hb.e_2 target, Ra.a_2 dataSource, boolean z) {
        Drawable drawable = (Drawable) obj;
        if (drawable instanceof cb.c_2) {
            this.onGifReady.invoke(drawable);
        }
        return false;
    }

    // Load failures are ignored
    @Override
    public final void c(Ta.C_2 exception, hb.e_2 target) {
    }
}
