package app.logging;

import android.util.Log;

/**
 * The live broadcast's debug log (callers: app.live.stage, the event handlers): log writes its arguments as one
 * logcat line; flush ends a run of lines (logcat keeps nothing to flush).
 */
public final class Logger {
    private static final String TAG = "Live";

    public static void log(Object... args) {
        StringBuilder line = new StringBuilder();
        for (Object arg : args) {
            if (line.length() > 0) line.append(' ');
            line.append(arg);
        }
        Log.d(TAG, line.toString());
    }

    /** An error with its cause (the voice recorder's failures, AudioRecordErrorHandler). */
    public static void error(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void flush() {
    }
}
