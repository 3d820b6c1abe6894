package Wc;

/** Invented name for kotlin.collections.SlidingWindowKt: each member hands straight on to the library. */
public final class a_2 {
    private a_2() {
    }

    /** The size check of chunked(size): checkWindowSizeStep(size, size). */
    public static void s(int size) {
        kotlin.collections.SlidingWindowKt.checkWindowSizeStep(size, size);
    }

    /** colorResource(id) */
    public static long x(int id, androidx.compose.runtime.Composer composer) {
        return androidx.compose.ui.res.ColorResources_androidKt.colorResource(id, composer, 0);
    }

    /** invalidApplier(): the composer's applier is not the one a node needs. */
    public static void a0() {
        androidx.compose.runtime.ComposablesKt.invalidApplier();
    }

    /** mutableStateOf(value, policy) */
    public static androidx.compose.runtime.MutableState j0(Object value, androidx.compose.runtime.SnapshotMutationPolicy policy) {
        return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(value, policy);
    }

    /** The app's debug log line (tag, message): Log.d. */
    public static void C(String tag, String message) {
        android.util.Log.d(tag, message);
    }

    /** The app's error log line (tag, message): Log.e. */
    public static void I(String tag, String message) {
        android.util.Log.e(tag, message);
    }
}
