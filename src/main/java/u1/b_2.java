package u1;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** Invented name for androidx.core's ContextCompat: a is getColor, b is getSystemService. */
public final class b_2 {
    private b_2() {
    }

    public static int a(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }

    public static <T> T b(Context context, Class<T> serviceClass) {
        return ContextCompat.getSystemService(context, serviceClass);
    }
}
