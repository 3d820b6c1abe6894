/*
 * Static forwards to Kotlin's runtime checks that give Java callers short names. E and
 * checkNotNullParameter check a parameter, D checks an expression value, v and areEqual compare
 * null-aware, and equalsInt is the one test written here.
 */
package intrinsics;

/** Invented name for kotlin.jvm.internal.Intrinsics: each member hands straight on to the library. */
public final class Intrinsics {
    private Intrinsics() {
    }

    public static void E(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    public static void D(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static boolean v(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    /**
     * Throws when value is null; the overload below also takes the message to report.
     */
    public static void checkNotNull(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    public static void checkNotNull(Object value, String message) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value, message);
    }

    /**
     * True only for a boxed Integer equal to number: a Long 5 or a null gives false, and
     * instanceof fails before any unboxing.
     */
    public static boolean equalsInt(Object value, int number) {
        return value instanceof Integer && (Integer) value == number;
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static void checkNotNullParameter(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }
}
