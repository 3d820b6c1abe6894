/*
 * Static pass-throughs to Hilt's fragment helpers and Kotlin's Intrinsics; each returns or throws
 * just what the library call does.
 */
package app.runtime;

/** Invented name for kotlin.jvm.internal.Intrinsics and Hilt's fragment helpers (FragmentGetContextFix, DefaultViewModelFactories): each member hands straight on to the library. */
public final class RuntimeChecks {
    private RuntimeChecks() {
    }

    public static boolean isDetachedContext(android.content.Context context) {
        // True when Hilt's fragment getContext fix is switched off for this context.
        return dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }

    public static androidx.lifecycle.ViewModelProvider.Factory wrapViewModelFactory(androidx.fragment.app.Fragment fragment, androidx.lifecycle.ViewModelProvider.Factory delegate) {
        // Wraps delegate in Hilt's fragment view-model factory for this fragment.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(fragment, delegate);
    }

    public static void checkNotNullParameter(Object value, String name) {
        // Throws when value is null, naming the parameter in the message.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    public static boolean areEqual(Object first, Object second) {
        // Null-safe equality: two nulls are equal, otherwise first.equals(second) decides.
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
