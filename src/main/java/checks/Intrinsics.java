/*
 * Static helpers that pass null and equality checks to Kotlin's runtime, and write Android log
 * lines; logError and logFormatted both build their tag through tagOf, so each tag they use starts
 * with the same prefix.
 */
package checks;

/** Invented name for kotlin.jvm.internal.Intrinsics: each member hands straight on to the library. */
public final class Intrinsics {
    private Intrinsics() {
    }

    public static void checkParam(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkExpression(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static boolean isEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static void checkNotNull(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    public static void checkNotNull(Object value, String message) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value, message);
    }

    /** The transport backend's log tag (DispatchAdapter kind 6; datatransport's Logging). */
    public static String tagOf(String name) {
        // The prefix carries its own dot, so a name of "Uploader" gives the tag
        // "TRuntime.Uploader".
        return "TRuntime.".concat(name);
    }

    public static void logError(String name, String message, Throwable error) {
        android.util.Log.e(tagOf(name), message, error);
    }

    public static void logFormatted(String name, String format, Object arg) {
        String tag = tagOf(name);
        // Level 3 is Log.DEBUG; String.format runs only when debug logging is on for this tag, so
        // a disabled tag costs no formatting.
        if (android.util.Log.isLoggable(tag, 3)) {
            android.util.Log.d(tag, String.format(format, arg));
        }
    }
}
