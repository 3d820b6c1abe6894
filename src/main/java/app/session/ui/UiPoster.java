package app.session.ui;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.functions.Function0;

/**
 * Runs a block on the main thread, after what is already queued there.
 */
public final class UiPoster {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private UiPoster() {
    }

    public static void post(Function0 block) {
        MAIN.post(block::invoke);
    }
}
