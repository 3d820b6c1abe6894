/*
 * A Glide request listener that forwards only GifDrawable results to a callback and otherwise
 * stays passive. Both methods return false, so Glide still delivers the resource or the error to
 * the target itself.
 */
package app.editor3;

import android.graphics.drawable.Drawable;

import app.live.actions.MultiActionLambda;

import kotlin.jvm.functions.Function1;

/* Passes a loaded drawable on only when it is animated. */
public final class DrawableReadyListener implements com.bumptech.glide.request.RequestListener<Drawable> {

    public final Function1 onGifReady;

    public DrawableReadyListener(MultiActionLambda onGifReady) {
        this.onGifReady = onGifReady;
    }

    @Override
    public final boolean onResourceReady(Drawable drawable, Object obj2, com.bumptech.glide.request.target.Target<Drawable> target, com.bumptech.glide.load.DataSource dataSource, boolean z) {
        // Static drawables, such as a BitmapDrawable, are dropped without a callback.
        if (drawable instanceof com.bumptech.glide.load.resource.gif.GifDrawable) {
            this.onGifReady.invoke(drawable);
        }
        return false;
    }

    // Load failures are ignored
    @Override
    public final boolean onLoadFailed(com.bumptech.glide.load.engine.GlideException exception, Object model, com.bumptech.glide.request.target.Target<Drawable> target, boolean z) {
        return false;
    }
}
