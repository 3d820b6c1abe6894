package app.media2;

import android.view.View;

import extensions.ViewExtensionsKt;

/**
 * The name under which Java callers reach the view helpers of extensions/ViewExtensions.kt
 * (the Kotlin file class ViewExtensionsKt); each member hands straight on to it.
 */
public final class BaseImageDecoder {
    private BaseImageDecoder() {
    }

    public static void makeVisible(View view) {
        ViewExtensionsKt.makeVisible(view);
    }

    public static void hide(View view) {
        ViewExtensionsKt.hide(view);
    }

    /** The same as makeVisible (ReelViewFragment's back button). */
    public static void show(View view) {
        ViewExtensionsKt.makeVisible(view);
    }

    /** Shows the view by fading it in. */
    public static void fadeInView(View view) {
        ViewExtensionsKt.fadeIn(view);
    }

    /** Fades the view out, then hides it. */
    public static void fadeOutView(View view) {
        ViewExtensionsKt.fadeOut(view);
    }

    /** Compose's mutableIntStateOf(value) (the coin screen's selected index). */
    public static androidx.compose.runtime.MutableIntState fromIndex(int value) {
        return androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(value);
    }
}
