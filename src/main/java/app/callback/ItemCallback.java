package app.callback;

import androidx.recyclerview.widget.RecyclerView;

import app.gallery.GalleryFragment;

/**
 * Missing from the first commit, written from its caller (GalleryResourceCallback, which hands it to the page's
 * adapter with a new list): once the list is shown, a page whose album changed goes back to its first item.
 */
public final class ItemCallback implements Runnable {
    public final boolean albumChanged;
    public final GalleryFragment fragment;

    public ItemCallback(boolean albumChanged, GalleryFragment fragment) {
        this.albumChanged = albumChanged;
        this.fragment = fragment;
    }

    @Override
    public void run() {
        RecyclerView list = (RecyclerView) fragment.findViewCached(com.app.ellatro.R.id.galleryRecyclerView);
        if (albumChanged && list != null) {
            list.scrollToPosition(0);
        }
    }
}
