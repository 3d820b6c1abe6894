/*
 * Callback for drawable changes; the default implementation ignores the new drawable.
 */
package app.drawable;

import android.graphics.drawable.Drawable;

public interface DrawableListener {
    default void onDrawableChanged(Drawable drawable) {
    }
}
