package app.work3;

import androidx.recyclerview.widget.RecyclerView;

import com.app.ellatro.R;

import java.util.List;

import app.gallery.GalleryFragment2;

/**
 * Missing from the first commit, written from its caller (GalleryCallbacks kind 2): what runs once the selected-items
 * list has taken the new selection. When the selection grew past what the list showed (applyClamp), the list is
 * scrolled to its last item, the one just added.
 */
public final class ItemsCallback implements Runnable {
    public final boolean applyClamp;
    public final GalleryFragment2 fragment;
    public final List items;

    public ItemsCallback(boolean applyClamp, GalleryFragment2 fragment, List items) {
        this.applyClamp = applyClamp;
        this.fragment = fragment;
        this.items = items;
    }

    @Override
    public void run() {
        RecyclerView list = (RecyclerView) fragment.findViewCached(R.id.gallery_selected_resources_list);
        if (applyClamp && list != null && !items.isEmpty()) {
            list.smoothScrollToPosition(items.size() - 1);
        }
    }
}
