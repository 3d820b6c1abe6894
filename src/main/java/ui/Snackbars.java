package ui;

import androidx.fragment.app.Fragment;

import com.google.android.material.snackbar.Snackbar;

/**
 * Written from ActionDispatcher (kind 24): a message in a Material snackbar over the fragment's view, for the given
 * duration (0 is Snackbar.LENGTH_LONG); the last argument is the Kotlin default-argument mask, which adds nothing here.
 */
public final class Snackbars {
    private Snackbars() {
    }

    public static void show(Fragment fragment, String message, int duration, int mask) {
        Snackbar.make(fragment.requireView(), message, duration).show();
    }
}
