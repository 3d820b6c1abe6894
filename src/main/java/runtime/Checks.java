/*
 * Static forwarders to Kotlin's Intrinsics null and equality checks and to Hilt's fragment
 * helpers. Nothing is cached or checked here, so each result or exception comes straight from the
 * library.
 */
package runtime;

/** Invented name for kotlin.jvm.internal.Intrinsics and Hilt's fragment helpers (FragmentGetContextFix, DefaultViewModelFactories): each member hands straight on to the library. */
public final class Checks {
    private Checks() {
    }

    /**
     * Throws a NullPointerException naming the parameter when value is null, so call it before the
     * parameter is used.
     */
    public static void checkNotNullParameter(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /**
     * Equality that tolerates nulls: two nulls are equal, and a null first argument does not
     * throw.
     */
    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static boolean isHiltWrapper(android.content.Context context) {
        return dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }

    public static androidx.lifecycle.ViewModelProvider.Factory fixDefaultViewModelProviderFactory(androidx.fragment.app.Fragment fragment, androidx.lifecycle.ViewModelProvider.Factory delegate) {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(fragment, delegate);
    }
}
