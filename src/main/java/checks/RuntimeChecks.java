/*
 * Static helpers that pass calls to Kotlin's null and equality checks, Hilt's fragment helpers and
 * two eg.c_2 functions. Except for toArrayList, which copies its answer into a new list, each
 * member returns or throws just what the called code does. checkParameter and
 * checkNotNullParameter make the same call, and so do checkExpression and checkNotNullValue.
 */
package checks;

/** Invented name for kotlin.jvm.internal.Intrinsics and Hilt's fragment helpers (FragmentGetContextFix, DefaultViewModelFactories): each member hands straight on to the library. */
public final class RuntimeChecks {
    private RuntimeChecks() {
    }

    public static void checkNotNull(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    /**
     * A null value throws a NullPointerException that carries the message, and a value that isn't
     * null passes with no effect.
     */
    public static void checkNotNull(Object value, String message) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value, message);
    }

    public static void checkExpression(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkParameter(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    /** A theme's effects in their serialized form (AutoCutClickAction: SerializableAutoCutTheme's effects), as eg.c_2.I0. */
    public static java.util.ArrayList toArrayList(Iterable items) {
        // The cast means any Iterable that isn't a List fails with ClassCastException before
        // eg.c_2 is called, and the answer is then copied into a new ArrayList, which the caller
        // may change freely.
        return new java.util.ArrayList(eg.c_2.I0((java.util.List) items));
    }

    /** Whether a clip of the list was recorded with picture-in-picture (AutoCutClickAction: the editor's pipApplied, as eg.c_2.H). */
    public static boolean checkRanges(app.effects.frame.VideoRangeList videoRangeList) {
        return eg.c_2.H(videoRangeList);
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static boolean isGetContextFixDisabled(android.content.Context context) {
        return dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }

    public static androidx.lifecycle.ViewModelProvider.Factory getFragmentFactory(androidx.fragment.app.Fragment fragment, androidx.lifecycle.ViewModelProvider.Factory delegate) {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(fragment, delegate);
    }

    public static void checkNotNullParameter(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNullValue(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /**
     * Kotlin's helper always throws an UninitializedPropertyAccessException naming the property,
     * so this method never returns normally.
     */
    public static void throwUninitializedPropertyAccessException(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
