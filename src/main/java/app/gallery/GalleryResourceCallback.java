/*
 * A one-argument callback bound to a GalleryFragment, with three roles picked by index. Index 0
 * receives a GalleryState and switches the screen between the loading, empty and content views,
 * submitting the picture list to the adapter. Index 1 toggles a resource's selection through the
 * pager callback. Any other index opens the resource through
 * GalleryFragment.Companion.openMediaItem, passing a new index-1 instance as its callback.
 */
package app.gallery;

import com.app.ellatro.R;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.callback.ItemCallback;
import app.gallery.resource.GalleryResource;

import com.fenriro.sdk.core.ui.widget.ThrobberView;

import eg.c_2;

import kotlin.Unit;

import java.util.List;


import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class GalleryResourceCallback extends Lambda implements Function1 {

    public final int index;
    public final GalleryFragment fragment;

    public GalleryResourceCallback(GalleryFragment galleryFragment, int i) {
        super(1);
        this.index = i;
        this.fragment = galleryFragment;
    }

    /**
     * Serves index 1 and the default; index 0 never reaches here because invoke handles it on its
     * own.
     */
    public final void onItemSelected(GalleryResource galleryResource) {
        switch (index) {
            case 1: {
                c_2.E(galleryResource, "it");
                // The listener is cast to GalleryFragment2, so any other GalleryListener
                // implementation would throw ClassCastException.
                GalleryListener galleryListener = fragment.getPagerCallback();
                // With no pager callback attached, the toggle is dropped without notice.
                if (galleryListener == null) {
                    return;
                }
                ((GalleryFragment2) galleryListener).toggleItemSelection(galleryResource);

                return;
            }
            default: {
                c_2.E(galleryResource, "galleryResource");
                GalleryFragment.Companion.openMediaItem(fragment, galleryResource, new GalleryResourceCallback(fragment, 1));
            }
        }
    }

    @Override
    public final Object invoke(Object value) {
        switch (index) {
            case 0: {
                // Only GalleryEmptyState and GalleryContentState are handled; any other state
                // leaves the views as they are.
                GalleryState galleryState = (GalleryState) value;
                c_2.E(galleryState, "result");
                if (galleryState instanceof GalleryEmptyState) {
                    int page = GalleryFragment.INITIAL_PAGE;
                    ThrobberView throbberView = (ThrobberView) fragment.findViewCached(2131362715);
                    c_2.D(throbberView, "loadingTrobber");
                    // The throbber is hidden in both outcomes; 8 is View.GONE and 0 is
                    // View.VISIBLE.
                    throbberView.setVisibility(8);
                    RecyclerView recyclerView = (RecyclerView) fragment.findViewCached(2131362554);
                    c_2.D(recyclerView, "galleryRecyclerView");
                    recyclerView.setVisibility(8);
                    LinearLayout linearLayout = (LinearLayout) fragment.findViewCached(2131362550);
                    c_2.D(linearLayout, "galleryEmptyView");
                    linearLayout.setVisibility(0);
                    TextView textView = (TextView) fragment.findViewCached(2131362549);

                    String string;
                    // The empty message follows the launch media type: VIDEO and IMAGE have their
                    // own text, while MIX and EMPTY share the general media text.
                    switch (fragment.getArgs().galleryMediaType) {
                        case VIDEO:
                            string = fragment.getString(2132017717);

                            c_2.D(string, "getString(R.string.gallery_empty_video_list)");
                            break;
                        case IMAGE:
                            string = fragment.getString(2132017715);
                            c_2.D(string, "getString(R.string.gallery_empty_image_list)");
                            break;
                        default:
                            string = fragment.getString(2132017716);
                            c_2.D(string, "getString(R.string.gallery_empty_media_list)");
                            break;
                    }
                    textView.setText(string);
                    ((TextView) fragment.findViewCached(2131362548)).setText("");
                } else if (galleryState instanceof GalleryContentState) {
                    GalleryContentState galleryContentState = (GalleryContentState) galleryState;
                    int page = GalleryFragment.INITIAL_PAGE;
                    ThrobberView throbberView = (ThrobberView) fragment.findViewCached(2131362715);
                    c_2.D(throbberView, "loadingTrobber");
                    throbberView.setVisibility(8);
                    // Pending items are removed from the pager selection before the new list is
                    // shown; an empty list becomes null, so removeItems runs only when there is
                    // something to remove.
                    List pendingItems = fragment.getViewModel().getPendingItems();
                    if (pendingItems.isEmpty()) {
                        pendingItems = null;
                    }
                    if (pendingItems != null) {
                        GalleryListener galleryListener = fragment.getPagerCallback();
                        if (galleryListener != null) {
                            ((GalleryFragment2) galleryListener).removeItems(pendingItems);
                        }
                    }
                    GalleryAdapter galleryAdapter = fragment.getGalleryAdapter();
                    // The state's isAlbumChanged flag and the fragment go into the ItemCallback
                    // that is submitted together with the new list.
                    ItemCallback itemCallback = new ItemCallback(galleryContentState.isAlbumChanged, fragment);
                    galleryAdapter.submitList(galleryContentState.picturesList, itemCallback);
                    RecyclerView recyclerView = (RecyclerView) fragment.findViewCached(2131362554);
                    c_2.D(recyclerView, "galleryRecyclerView");
                    recyclerView.setVisibility(0);
                    LinearLayout linearLayout = (LinearLayout) fragment.findViewCached(2131362550);
                    c_2.D(linearLayout, "galleryEmptyView");
                    linearLayout.setVisibility(8);
                }
                break;
            }
            // Index 1 and the default both delegate to onItemSelected, which splits them again by
            // index.
            case 1: {
                onItemSelected((GalleryResource) value);
                break;
            }
            default: {
                onItemSelected((GalleryResource) value);
            }
        }
        return Unit.INSTANCE;
    }
}
