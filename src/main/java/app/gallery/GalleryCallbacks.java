/*
 * Acts as a one-argument Kotlin function whose `index` routes the argument to one of the handlers,
 * all bound to one `GalleryFragment2`. Index 0 feeds an album list into the albums adapter. Index
 * 2 refreshes the selection UI: it pushes the list to the host, rewrites the counter text, sets
 * the activated state of the action views, and resyncs the selected-items strip. Indexes 1 and 4
 * react to a chosen album. Index 5 toggles a resource's selection. Indexes 3 and 6, and those not
 * otherwise listed, handle view clicks. Every handler reads the fragment's view model, config or
 * cached views, so the fragment's views must be created before these callbacks fire.
 */
package app.gallery;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.effects7.OnGalleryResultHandler;
import app.gallery.resource.Album;
import app.gallery.resource.GalleryResource;
import app.gallery.resource.ImageGalleryResource;
import app.gallery.resource.VideoGalleryResource;
import app.gallery2.AlbumAdapter;
import app.haptics.ProcessingMode;
import app.work3.ItemsCallback;

import com.fenriro.sdk.ve.flow.VideoCreationActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class GalleryCallbacks extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final int index;
    public final GalleryFragment2 fragment;

    public GalleryCallbacks(final GalleryFragment2 fragment, final int index) {
        super(1);
        this.index = index;
        this.fragment = fragment;
    }

    public final void handleClick(final View view) {
        switch (index) {
            // Index 3 confirms the selection. It does nothing while `loadingState` is true. With
            // fewer than `minItems` selected it only shows the limit message. Otherwise it
            // collects each selected resource's source URI, in selection order, and hands them
            // with the config mode to the result handler.
            case 3: {
                eg.c_2.E(view, "<anonymous parameter 0>");
                final GalleryFragment2 fragment = this.fragment;
                final int initial_STATE = GalleryFragment2.INITIAL_STATE;
                // `Boolean.TRUE.equals` treats a null `loadingState` value as not loading, instead
                // of failing on unboxing.
                if (!Boolean.TRUE.equals(fragment.getViewModel().loadingState.getValue())) {
                    final ArrayList<GalleryResource> selectedItems = fragment.getViewModel().pendingResources;
                    if (selectedItems.size() < fragment.getConfig().minItems) {
                        fragment.updateLimitMessage();
                    }
                    else {
                        final ArrayList list = new ArrayList(lg.r_2.g1(selectedItems, 10));
                        final Iterator<GalleryResource> iterator = selectedItems.iterator();
                        while (iterator.hasNext()) {
                            list.add(iterator.next().getSourceUri());
                        }
                        final OnGalleryResultHandler resultHandler = fragment.getResultHandler();
                        // With no result handler the URIs are built and then dropped. A non-null
                        // handler must be a `VideoCreationActivity`, or the cast throws.
                        if (resultHandler != null) {
                            final ProcessingMode mode = fragment.getConfig().mode;
                            ((VideoCreationActivity)resultHandler).E(mode, list);
                        }
                    }
                }
                return;
            }
            // Index 6 acts as a back press through the activity's dispatcher. It is skipped
            // silently when the fragment is detached from its activity.
            case 6: {
                eg.c_2.E(view, "it");
                final androidx.activity.ComponentActivity activity = this.fragment.getActivity();
                if (activity != null) {
                    final androidx.activity.OnBackPressedDispatcher dispatcher = activity.getOnBackPressedDispatcher();
                    if (dispatcher != null) {
                        dispatcher.onBackPressed();
                    }
                }
                return;
            }
            // Any index routed here other than 3 and 6 toggles the albums panel.
            default: {
                eg.c_2.E(view, "it");
                this.fragment.toggleAlbums(this.fragment);
                return;
            }
        }
    }

    public final void onAlbumSelected(final Album album) {
        switch (index) {
            // Index 1 shows the album title and forwards the album to each pending callback. Each
            // entry must be a `GalleryFragment`, or the cast throws.
            case 1: {
                ((TextView)this.fragment.findViewCached(2131362558)).setText(album.title);
                final Iterator iterator = this.fragment.getPendingCallbacks().iterator();
                while (iterator.hasNext()) {
                    ((GalleryFragment)iterator.next()).onAlbumSelected(album);
                }
                return;
            }
            default: {
                eg.c_2.E(album, "album");
                final GalleryFragment2 fragment = this.fragment;
                final int initial_STATE = GalleryFragment2.INITIAL_STATE;
                // Index 4 hands the album to the view model's `currentAlbum` and then toggles the
                // panel, which closes it after a pick.
                fragment.getViewModel().currentAlbum.l(album);
                this.fragment.toggleAlbums(this.fragment);
                return;
            }
        }
    }

    public final void onItemsChanged(final List list) {
        switch (index) {
            // Index 0 passes the list only when the albums `RecyclerView` exists and its adapter
            // is an `AlbumAdapter`. Otherwise the list is dropped without error.
            case 0: {
                final GalleryFragment2 fragment = this.fragment;
                final int initial_STATE = GalleryFragment2.INITIAL_STATE;
                final RecyclerView recyclerView = (RecyclerView)fragment.findViewCached(2131361894);
                RecyclerView.Adapter adapter;
                if (recyclerView != null) {
                    adapter = recyclerView.getAdapter();
                }
                else {
                    adapter = null;
                }
                AlbumAdapter albumAdapter;
                if (adapter instanceof AlbumAdapter) {
                    albumAdapter = (AlbumAdapter)adapter;
                }
                else {
                    albumAdapter = null;
                }
                if (albumAdapter != null) {
                    albumAdapter.submitList(list);
                }
                return;
            }
            default: {
                final GalleryFragment2 fragment2 = this.fragment;
                final int initial_STATE2 = GalleryFragment2.INITIAL_STATE;
                // The host is optional. When it is present it must be a `GalleryFragment`, and it
                // receives the incoming list. The counts below come from the view model's
                // `pendingResources` and not from that list.
                final GalleryHost hostCallback = fragment2.getHostCallback();
                if (hostCallback != null) {
                    eg.c_2.D(list, "it");
                    ((GalleryFragment)hostCallback).updateSelectedItems(list);
                }
                final ArrayList<GalleryResource> selectedItems = this.fragment.getViewModel().pendingResources;
                final int size = selectedItems.size();
                // All videos -> VIDEO, all images -> IMAGE, otherwise MIX
                GalleryMediaType buildSelectionText;
                // An empty selection yields `VIDEO`. That value is never used for text, because a
                // size of 0 picks fixed strings below.
                if (selectedItems.isEmpty()) {
                    buildSelectionText = GalleryMediaType.VIDEO;
                }
                else {
                    buildSelectionText = GalleryMediaType.VIDEO;
                    final Iterator<GalleryResource> iterator = selectedItems.iterator();
                    while (iterator.hasNext()) {
                        // Worked example for [video, image]. The first scan meets the image and
                        // switches to `IMAGE`. The second scan then meets the video at position 0
                        // and switches to `MIX`.
                        if (!(iterator.next() instanceof VideoGalleryResource)) {
                            buildSelectionText = GalleryMediaType.IMAGE;
                            final Iterator<GalleryResource> iterator2 = selectedItems.iterator();
                            while (iterator2.hasNext()) {
                                if (!(iterator2.next() instanceof ImageGalleryResource)) {
                                    buildSelectionText = GalleryMediaType.MIX;
                                    break;
                                }
                            }
                            break;
                        }
                    }
                }
                // `b` is true once the selection reaches `minItems`. For example, with `minItems`
                // 2, one item gives false and two items give true.
                final boolean b = size >= this.fragment.getConfig().minItems;
                // `isLoading` chooses which set of views is updated. In that mode the counter
                // shows a fixed string for zero and a formatted count otherwise. In the other mode
                // the label uses either the empty-selection string or the type-specific text built
                // for `size`.
                if (this.fragment.getViewModel().isLoading) {
                    if (size == 0) {
                        ((TextView)this.fragment.findViewCached(2131361992)).setText(2132017718);
                    }
                    else {
                        ((TextView)this.fragment.findViewCached(2131361992)).setText(this.fragment.getString(2132017719, new Object[] { size }));
                    }
                }
                else {
                    ((TextView)this.fragment.findViewCached(2131362555)).setText((size == 0) ? this.fragment.getString(2132017720) : buildSelectionText.buildSelectionText(this.fragment.requireContext(), size));
                }
                // The activation state follows `b`. It goes on whichever views the mode uses, plus
                // the image view that both modes share.
                if (this.fragment.getViewModel().isLoading) {
                    ((TextView)this.fragment.findViewCached(2131361992)).setActivated(b);
                    ((TextView)this.fragment.findViewCached(2131361982)).setActivated(b);
                }
                else {
                    ((TextView)this.fragment.findViewCached(2131362551)).setActivated(b);
                }
                ((AppCompatImageView)this.fragment.findViewCached(2131362546)).setActivated(b);
                if (this.fragment.getViewModel().isLoading) {
                    // A fresh copy is submitted. A `ListAdapter` ignores a resubmitted instance
                    // that it already holds, and `pendingResources` keeps changing after
                    // submission.
                    final ArrayList<GalleryResource> list2 = new ArrayList<GalleryResource>(selectedItems);
                    final RecyclerView.Adapter adapter2 = ((RecyclerView)this.fragment.findViewCached(2131363167)).getAdapter();
                    SelectedResourcesAdapter selectedAdapter;
                    if (adapter2 instanceof SelectedResourcesAdapter) {
                        selectedAdapter = (SelectedResourcesAdapter)adapter2;
                    }
                    else {
                        selectedAdapter = null;
                    }
                    final int size2 = selectedItems.size();
                    int size3;
                    List items;
                    if (selectedAdapter != null && (items = selectedAdapter.getCurrentList()) != null) {
                        size3 = items.size();
                    }
                    else {
                        size3 = 0;
                    }
                    // `applyClamp` is true when the selection grew compared with what the strip
                    // currently shows. For example, 3 selected against 2 shown gives true, and 2
                    // against 3 gives false. A missing adapter or list counts as 0 shown.
                    final boolean applyClamp = size2 > size3;
                    if (selectedAdapter != null) {
                        // `ItemsCallback` is the commit callback, which runs after the adapter has
                        // applied the new list.
                        selectedAdapter.submitList((List) list2, new ItemsCallback(applyClamp, this.fragment, list2));
                    }
                }
                return;
            }
        }
    }

    @Override
    public final Object invoke(final Object o) {
        final kotlin.Unit instance = kotlin.Unit.INSTANCE;
        switch (index) {
            case 0:
                onItemsChanged((List)o);
                return instance;
            case 1:
                onAlbumSelected((Album)o);
                return instance;
            case 2:
                onItemsChanged((List)o);
                return instance;
            case 3:
                handleClick((View)o);
                return instance;
            case 4:
                onAlbumSelected((Album)o);
                return instance;
            case 5: {
                final GalleryResource galleryResource = (GalleryResource)o;
                eg.c_2.E(galleryResource, "it");
                this.fragment.toggleItemSelection(galleryResource);
                return instance;
            }
            case 6:
                handleClick((View)o);
                return instance;
            default:
                handleClick((View)o);
                return instance;
        }
    }
}
