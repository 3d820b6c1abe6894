/*
 * Static helpers that pass straight on to Kotlin's Intrinsics null and equality checks. Several
 * pairs share one target: checkParameter and checkNotNullParameter both reach
 * checkNotNullParameter, checkExpression and checkNotNullExpressionValue both reach
 * checkNotNullExpressionValue, and isSame and areEqual both reach areEqual.
 */
package runtime;

/** Invented name for kotlin.jvm.internal.Intrinsics: each member hands straight on to the library. */
public final class RuntimeChecks {
    private RuntimeChecks() {
    }

    /**
     * Throws a NullPointerException naming the parameter when value is null, and otherwise
     * returns.
     */
    public static void checkNotNullParameter(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkParameter(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkExpression(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /**
     * Null-safe equality: two nulls are equal, and otherwise the first value's equals decides.
     */
    public static boolean isSame(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    /**
     * Always throws, so a caller still needs its own throw or return after it for the compiler.
     */
    public static void throwUninitializedPropertyAccessException(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
