package app.kotlin.jvm;

/** Invented name for kotlin.jvm.internal.Intrinsics and Hilt's fragment helpers (FragmentGetContextFix, DefaultViewModelFactories): each member hands straight on to the library. */
public final class Intrinsics {
    private Intrinsics() {
    }

    public static boolean isGetContextFixDisabled(android.content.Context context) {
        return dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }

    public static androidx.lifecycle.ViewModelProvider.Factory getFragmentFactory(androidx.fragment.app.Fragment fragment, androidx.lifecycle.ViewModelProvider.Factory delegate) {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(fragment, delegate);
    }
}
