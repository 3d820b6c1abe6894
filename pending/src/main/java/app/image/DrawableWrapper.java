/*
 * Holds a Drawable, rejecting null at construction, and returns from get a new drawable built from
 * its constant state, or the held instance itself when it has none.
 */
package app.image;

import app.files.AppUtils;

import Ta.D_2;
import Ta.G_2;

import android.graphics.drawable.Drawable;

// Base resource wrapper around a Drawable
public abstract class DrawableWrapper implements G_2, D_2 {
    public final Drawable drawable;

    public DrawableWrapper(Drawable drawable) {
        AppUtils.requireNotNullWithMessage(drawable, "Argument must not be null");
        this.drawable = drawable;
    }

    @Override
    public final Object get() {
        Drawable.ConstantState constantState = this.drawable.getConstantState();
        return constantState == null ? this.drawable : constantState.newDrawable();
    }
}
