package logging;

import android.util.Log;

/** The SDK's debug logger: each call writes one debug line under this class's name. */
public final class DebugLog {
    private static final String TAG = "DebugLog";

    private DebugLog() {
    }

    public static void log(String msg) {
        Log.d(TAG, msg);
    }

    /** Written from its caller (ActionDispatcher kind 12): one debug line under the caller's tag. */
    public static void log(String tag, String msg) {
        Log.d(tag, msg);
    }
}
