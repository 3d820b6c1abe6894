package common;

/** Invented name for kotlin.jvm.internal.Intrinsics and Hilt's fragment helpers (FragmentGetContextFix, DefaultViewModelFactories): each member hands straight on to the library. */
public final class RuntimeChecks {
    private RuntimeChecks() {
    }

    public static void checkNotNullValue(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static androidx.lifecycle.ViewModelProvider.Factory fragmentFactory(androidx.fragment.app.Fragment fragment, androidx.lifecycle.ViewModelProvider.Factory delegate) {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(fragment, delegate);
    }

    public static boolean keepsContext(android.content.Context context) {
        return dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }
}
