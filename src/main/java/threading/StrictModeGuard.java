package threading;

import android.os.Looper;

/** Missing from the first commit; written from its caller (DeferredTask kind 1, "Must run on the main thread"). */
public final class StrictModeGuard {
    private StrictModeGuard() {
    }

    public static void assertMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Must be called on the main thread");
        }
    }
}
