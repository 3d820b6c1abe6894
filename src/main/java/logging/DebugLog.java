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
}
