package util;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** Invented name under which bindings call ViewBindings. */
public final class ViewFinder {
    private ViewFinder() {
    }

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
