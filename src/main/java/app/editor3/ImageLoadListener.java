/*
 * A Glide request listener that reports a finished load as a Drawable to onSuccess and a failed
 * one to onFailure, returning false in both cases so that Glide still updates the target.
 */
package app.editor3;

import android.graphics.drawable.Drawable;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ImageLoadListener implements com.bumptech.glide.request.RequestListener {
    public final Function0 onFailure;
    public final Function1 onSuccess;

    public ImageLoadListener(Function0 function0, Function1 function1) {
        this.onFailure = function0;
        this.onSuccess = function1;
    }

    @Override
    public final boolean onResourceReady(Object obj, Object obj2, com.bumptech.glide.request.target.Target target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
        // The cast expects a Drawable request; any other resource type throws ClassCastException
        // before onSuccess runs.
        Drawable drawable = (Drawable) obj;
        this.onSuccess.invoke(drawable);
        return false;
    }

    @Override
    public final boolean onLoadFailed(com.bumptech.glide.load.engine.GlideException exception, Object model, com.bumptech.glide.request.target.Target target, boolean isFirstResource) {
        this.onFailure.invoke();
        return false;
    }
}
