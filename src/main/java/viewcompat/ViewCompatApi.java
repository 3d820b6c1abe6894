package viewcompat;

import android.view.View;

import androidx.core.view.ViewCompat;

/** Invented name for androidx.core's ViewCompat (SwipeActionCallback's setElevation); hands straight on. */
public final class ViewCompatApi {
    private ViewCompatApi() {
    }

    public static void setElevation(View view, float elevation) {
        ViewCompat.setElevation(view, elevation);
    }
}
