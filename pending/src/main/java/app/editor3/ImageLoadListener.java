package app.editor3;

import android.graphics.drawable.Drawable;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * onSuccess gets the loaded drawable, and onFailure is called with no details of the error.
 */
public final class ImageLoadListener implements gb.g_2 {
    public final Function0 onFailure;
    public final Function1 onSuccess;

    public ImageLoadListener(Function0 function0, Function1 function1) {
        this.onFailure = function0;
        this.onSuccess = function1;
    }

    @Override
    public final boolean o(Object obj, Object obj2, hb.e_2 target, Ra.a_2 dataSource, boolean isFirstResource) {
        Drawable drawable = (Drawable) obj;
        this.onSuccess.invoke(drawable);
        return false;
    }

    @Override
    public final void c(Ta.C_2 exception, hb.e_2 target) {
        this.onFailure.invoke();
    }
}
