package m2;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** Invented name under which bindings call ViewBindings. */
public final class c_2 {
    private c_2() {
    }

    /** ViewBindings.findChildViewById: the first child subtree holding id, never rootView itself. */
    public static <T extends View> T b0(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
