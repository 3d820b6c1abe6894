package u1;

import android.content.Context;

/** Invented name for androidx.core's ContextCompat: a is checkSelfPermission. */
public final class ContextCompat {
    private ContextCompat() {
    }

    public static int a(Context context, String permission) {
        return androidx.core.content.ContextCompat.checkSelfPermission(context, permission);
    }
}
