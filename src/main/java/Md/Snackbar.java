package Md;

import android.content.Context;
import android.view.View;

/**
 * Invented name for Material's Snackbar: g is make, h (field) its context, i its view, h() show.
 * Hands straight on to com.google.android.material.snackbar.Snackbar.
 */
public final class Snackbar {
    public final com.google.android.material.snackbar.Snackbar snackbar;
    public final Context h;
    public final View i;

    private Snackbar(com.google.android.material.snackbar.Snackbar snackbar) {
        this.snackbar = snackbar;
        this.h = snackbar.getContext();
        this.i = snackbar.getView();
    }

    public static Snackbar g(View view, CharSequence text, int duration) {
        return new Snackbar(com.google.android.material.snackbar.Snackbar.make(view, text, duration));
    }

    public void h() {
        snackbar.show();
    }
}
