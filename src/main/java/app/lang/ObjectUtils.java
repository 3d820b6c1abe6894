package app.lang;

/** Invented name for kotlin.jvm.internal.Intrinsics: areEqual hands on to it. */
public final class ObjectUtils {
    private ObjectUtils() {
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
