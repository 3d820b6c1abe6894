package app.ui.util;

import android.view.View;

import app.media2.BaseImageDecoder;

/**
 * The name under which the recorder's other observer (CreateVideoUiObserver) reaches the view helpers of
 * extensions/ViewExtensions.kt; each member hands straight on to BaseImageDecoder's, which hand on to them.
 */
public final class ViewExtensions {
    private ViewExtensions() {
    }

    public static void show(View view) {
        BaseImageDecoder.show(view);
    }

    public static void hide(View view) {
        BaseImageDecoder.hide(view);
    }
}
