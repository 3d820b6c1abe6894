/*
 * Acts as a zero-argument Kotlin function whose `kind` code, fixed at construction, decides what
 * `invoke` does with the held `GalleryFragment2`. Kind 0 reads the pager arguments out of the
 * fragment's arguments bundle. Kinds 3 and 4 build a Koin `ParametersHolder` containing the
 * fragment. Every other kind changes the album selector row and the albums panel through the
 * fragment's `findViewCached` lookups, via `updateAlbumViews`, and returns `kotlin.Unit.INSTANCE`.
 * A caller must therefore choose the kind that matches the type it expects back, because the
 * return type is only `Object`.
 */
package app.gallery;

import android.os.Parcelable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

public final class ArgumentsProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final GalleryFragment2 callback;

    public ArgumentsProvider(final GalleryFragment2 callback, final int kind) {
        super(0);
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        final kotlin.Unit instance = kotlin.Unit.INSTANCE;
        final GalleryFragment2 fragment = this.callback;
        final int kind = this.kind;
        // kind fixes both the return value and the view changes. 0 returns the pager args, 3 and 4
        // return a ParametersHolder wrapping the fragment, and all other kinds update album views and return
        // kotlin.Unit.INSTANCE.
        switch (kind) {
            case 0: {
                // `requireArguments` throws if the fragment has no arguments bundle at all. A
                // bundle that lacks the "EXTRA_ARGUMENTS" entry is reported separately by the
                // `IllegalArgumentException` below.
                final Parcelable parcelable = fragment.requireArguments().getParcelable("EXTRA_ARGUMENTS");
                if (parcelable == null) {
                    throw new IllegalArgumentException("'parcelable' data must be set!");
                }
                // The cast throws `ClassCastException` if the stored `Parcelable` is of another
                // type. The bundle must hold a `GalleryPagerArgs` under this key.
                return (GalleryPagerArgs) parcelable;
            }
            case 1:
                updateAlbumViews();
                return instance;
            case 2:
                updateAlbumViews();
                return instance;
            // Kinds 3 and 4 give the same result. For kind 3 the inner switch takes its `case 3`
            // branch, and for kind 4 it takes `default`. Both branches build a one-element holder
            // containing the fragment.
            case 3: {
                org.koin.core.parameter.ParametersHolder parameters;
                switch (kind) {
                    case 3: {
                        final Object[] values = {fragment};
                        parameters = org.koin.core.parameter.ParametersHolderKt.parametersOf(values);
                        break;
                    }
                    default: {
                        final Object[] values = {fragment};
                        parameters = org.koin.core.parameter.ParametersHolderKt.parametersOf(values);
                        break;
                    }
                }
                return parameters;
            }
            // For kind 4 the inner switch always falls to `default`, which builds the same
            // one-element holder as kind 3.
            case 4: {
                org.koin.core.parameter.ParametersHolder parameters;
                switch (kind) {
                    case 3: {
                        final Object[] values = {fragment};
                        parameters = org.koin.core.parameter.ParametersHolderKt.parametersOf(values);
                        break;
                    }
                    default: {
                        final Object[] values = {fragment};
                        parameters = org.koin.core.parameter.ParametersHolderKt.parametersOf(values);
                        break;
                    }
                }
                return parameters;
            }
            case 5:
                updateAlbumViews();
                return instance;
            default:
                updateAlbumViews();
                return instance;
        }
    }

    /** Toggles the album selector and the albums panel depending on the kind. */
    public final void updateAlbumViews() {
        final int kind = this.kind;
        final GalleryFragment2 callback = this.callback;
        switch (kind) {
            // Kind 1 only disables clicks on the selector row. There is no null check here, unlike
            // the other kinds, so that view must already exist when kind 1 runs.
            case 1:
                ((LinearLayout) callback.findViewCached(2131362559)).setClickable(false);
                return;
            // Kind 2 re-enables the selector row and hides the albums panel (8 is `View.GONE`).
            // Both lookups are null-checked, so it is a no-op if the views are gone.
            case 2: {
                final View view = (LinearLayout) callback.findViewCached(2131362559);
                if (view != null) {
                    view.setClickable(true);
                }
                final View view1 = (FrameLayout) callback.findViewCached(2131361893);
                if (view1 != null) {
                    view1.setVisibility(8);
                }
                return;
            }
            // Kind 5 makes the albums panel visible (0 is `View.VISIBLE`) and disables the
            // selector row. Kind 2 reverses both changes.
            case 5: {
                final View view = (FrameLayout) callback.findViewCached(2131361893);
                eg.c_2.D(view, "albumsParentView");
                view.setVisibility(0);
                ((LinearLayout) callback.findViewCached(2131362559)).setClickable(false);
                return;
            }
            // Kinds 0, 3 and 4 never reach here through `invoke`. The kinds that do arrive here
            // are those other than 0 through 5, and they only re-enable the selector row.
            default: {
                final View view = (LinearLayout) callback.findViewCached(2131362559);
                if (view != null) {
                    view.setClickable(true);
                }
                return;
            }
        }
    }
}
