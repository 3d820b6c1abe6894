/*
 * Builds one `GalleryFragment` page per entry of `items` for a ViewPager2. The `MediaType` at each
 * position picks the page's media type, and every page shares the same processing mode. Pages are
 * created on demand by `createFragment` and are kept through the given child fragment manager and
 * lifecycle.
 */
package app.gallery;

import androidx.lifecycle.Lifecycle;

import app.audio.MediaType;
import app.haptics.ProcessingMode;

import java.util.List;

public final class GalleryPagerAdapter extends androidx.viewpager2.adapter.FragmentStateAdapter {
    public final List<MediaType> items;
    public final ProcessingMode mode;

    public GalleryPagerAdapter(final ProcessingMode mode, final androidx.fragment.app.FragmentManager childFragmentManager, final Lifecycle lifecycle, final List<? extends MediaType> items) {
        eg.c_2.E(mode, "mode");
        super(childFragmentManager, lifecycle);
        this.mode = mode;
        this.items = (List<MediaType>)items;
    }

    @Override
    public int getItemCount() {
        // The page count follows the list size, so an empty list shows no pages.
        return this.items.size();
    }
    
    @Override
    public androidx.fragment.app.Fragment createFragment(final int n) {
        // The switch uses the raw ordinal. Ordinal 0 builds a `VIDEO` page and ordinal 1 builds an
        // `IMAGE` page. Any other ordinal throws `NoWhenBranchMatchedException`.
        switch (items.get(n).ordinal()) {
            default: {
                throw new kotlin.NoWhenBranchMatchedException();
            }
            case 0: {
                final kotlin.Pair[] array = new kotlin.Pair[1];
                final int initial_PAGE = GalleryFragment.INITIAL_PAGE;
                final GalleryArgs galleryArgs = new GalleryArgs(mode, true, GalleryMediaType.VIDEO);
                GalleryFragment obj = new GalleryFragment();
                array[0] = new kotlin.Pair("GALLERY_ARGS", galleryArgs);
                // Each page gets a new fragment instance whose `GalleryArgs` are stored under
                // "GALLERY_ARGS" in its arguments bundle.
                obj.setArguments(androidx.core.os.BundleKt.bundleOf(array));
                return obj;
            }
            case 1: {
                final kotlin.Pair[] array2 = new kotlin.Pair[1];
                final int initial_PAGE2 = GalleryFragment.INITIAL_PAGE;
                final GalleryArgs galleryArgs2 = new GalleryArgs(mode, true, GalleryMediaType.IMAGE);
                GalleryFragment fragment = new GalleryFragment();
                array2[0] = new kotlin.Pair("GALLERY_ARGS", galleryArgs2);
                fragment.setArguments(androidx.core.os.BundleKt.bundleOf(array2));
                return fragment;
            }
        }
    }
}
