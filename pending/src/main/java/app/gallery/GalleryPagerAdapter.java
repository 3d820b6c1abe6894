package app.gallery;

import androidx.lifecycle.Lifecycle;

import app.audio.MediaType;
import app.haptics.ProcessingMode;

import java.util.List;

/**
 * Page count and page order follow items as passed; the list is stored as given, so later changes
 * to it alter what the pager reports.
 */
public final class GalleryPagerAdapter extends V3.f_2 {
    public final List<MediaType> items;
    public final ProcessingMode mode;

    public GalleryPagerAdapter(final ProcessingMode mode, final Y1.S_2 childFragmentManager, final Lifecycle lifecycle, final List<? extends MediaType> items) {
        eg.c_2.E(mode, "mode");
        super(childFragmentManager, lifecycle);
        this.mode = mode;
        this.items = (List<MediaType>)items;
    }

    @Override
    public int a() {
        return this.items.size();
    }
    
    @Override
    public Y1.A_2 u(final int n) {
        // Branches on the raw ordinal of MediaType: ordinal 0 gives a VIDEO page and ordinal 1 an
        // IMAGE page. Reordering the enum swaps the pages, and any further constant throws.
        switch (items.get(n).ordinal()) {
            default: {
                throw new N0.f_2(0);
            }
            case 0: {
                final kg.k_2[] array = new kg.k_2[1];
                final int initial_PAGE = GalleryFragment.INITIAL_PAGE;
                // Each page gets its own GalleryArgs under "GALLERY_ARGS", sharing this adapter's
                // mode.
                final GalleryArgs galleryArgs = new GalleryArgs(mode, true, GalleryMediaType.VIDEO);
                GalleryFragment obj = new GalleryFragment();
                array[0] = new kg.k_2("GALLERY_ARGS", galleryArgs);
                obj.v0(yg.j_2.j(array));
                return obj;
            }
            case 1: {
                final kg.k_2[] array2 = new kg.k_2[1];
                final int initial_PAGE2 = GalleryFragment.INITIAL_PAGE;
                final GalleryArgs galleryArgs2 = new GalleryArgs(mode, true, GalleryMediaType.IMAGE);
                GalleryFragment fragment = new GalleryFragment();
                array2[0] = new kg.k_2("GALLERY_ARGS", galleryArgs2);
                fragment.v0(yg.j_2.j(array2));
                return fragment;
            }
        }
    }
}
