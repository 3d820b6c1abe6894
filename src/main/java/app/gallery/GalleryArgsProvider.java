/*
 * A no-argument callback bound to a GalleryFragment, whose index picks what invoke produces. Index
 * 0 reads GalleryArgs from the fragment arguments under GALLERY_ARGS, 1 returns the media type
 * from getArgs(), and 2 builds a GalleryScrollListener. Index 3 wraps the fragment in Koin
 * parameters, and any other index triggers a vibration and returns Unit.
 */
package app.gallery;

import android.os.Parcelable;

import kotlin.Unit;

import org.koin.core.parameter.ParametersHolderKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class GalleryArgsProvider extends Lambda implements Function0 {

    public final int index;
    public final GalleryFragment fragment;

    public GalleryArgsProvider(GalleryFragment galleryFragment, int i) {
        super(0);
        this.index = i;
        this.fragment = galleryFragment;
    }

    @Override
    public final Object invoke() {

        switch (index) {
            case 0: {
                Parcelable parcelable = fragment.requireArguments().getParcelable("GALLERY_ARGS");

                if (parcelable == null) {
                    // Fails at once when the arguments lack this key; requireArguments itself
                    // throws when the fragment has no arguments bundle at all.
                    throw new IllegalArgumentException("'parcelable' data must be set!");
                }
                return (GalleryArgs) parcelable;
            }
            case 1: {
                int page = GalleryFragment.INITIAL_PAGE;
                return fragment.getArgs().galleryMediaType;
            }
            case 2: {
                return new GalleryScrollListener(fragment);
            }
            case 3: {
                GalleryFragment[] galleryFragmentArr = new GalleryFragment[1];

                galleryFragmentArr[0] = fragment;
                return ParametersHolderKt.parametersOf(galleryFragmentArr);
            }
            default: {
                int page = GalleryFragment.INITIAL_PAGE;
                fragment.getViewModel().getVibrationManager().vibrate(2L);
                return Unit.INSTANCE;
            }
        }
    }
}
