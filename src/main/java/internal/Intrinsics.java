package internal;

/** Invented name for kotlin.jvm.internal.Intrinsics and Hilt's fragment helpers (FragmentGetContextFix, DefaultViewModelFactories): each member hands straight on to the library. */
public final class Intrinsics {
    private Intrinsics() {
    }

    public static boolean isHiltContext(android.content.Context context) {
        return dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }

    public static androidx.lifecycle.ViewModelProvider.Factory wrapDefaultFactory(androidx.fragment.app.Fragment fragment, androidx.lifecycle.ViewModelProvider.Factory delegate) {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(fragment, delegate);
    }
}
