/*
 * Feeds GalleryResource items into a RecyclerView of GalleryItemViewHolder cells, showing a
 * formatted duration label for videos only and leaving thumbnail and selection drawing to the
 * holder. Item ids are stable and derived from each resource's source UUID, so cells keep their
 * identity across list updates. Partial rebinds read payloads: one for which c_2.v(obj, 1) holds
 * refreshes only the selection number, and a GalleryResource payload rebinds the content. The
 * items list and the isSelectionMode flag are shared state that every holder reads while binding.
 */
package app.gallery;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.compose.content.ScreenLambda;
import app.effects7.TimeFormatter;
import app.gallery.resource.GalleryResource;
import app.gallery.resource.ImageGalleryResource;
import app.gallery.resource.VideoGalleryResource;
import app.haptics.ImageLoader;
import app.ui3.UiHelpersKt;
import app.util2.CommonUtils;
import camera.ActionCallback;

import recycler.RecyclerViewHolder;

import eg.c_2;

import app.animation2.QuizAdapter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public final class GalleryAdapter extends QuizAdapter {

    public final ImageLoader imageLoader;

    public final TimeFormatter durationFormatter;

    public final Function1 onItemClick;

    public final Function2 onSelectionChanged;

    /**
     * Selection list of SelectedGalleryResource entries that each holder scans in
     * updateSerialNumber; an entry's selectedIndex becomes the number shown on that resource's
     * radio button.
     */
    public final ArrayList items;

    /**
     * Read on every full bind and passed to animateRadio to place each cell's radio button.
     */
    public boolean isSelectionMode;

    public GalleryAdapter(ImageLoader imageLoader, TimeFormatter durationFormatter, Function1 onItemClick, Function2 onSelectionChanged) {
        super(GalleryDefaults.defaults);
        c_2.E(imageLoader, "imageLoader");
        c_2.E(durationFormatter, "durationFormatter");
        this.imageLoader = imageLoader;
        this.durationFormatter = durationFormatter;
        this.onItemClick = onItemClick;
        this.onSelectionChanged = onSelectionChanged;
        // getItemId must return the same value for the same item for stable ids to work;
        // RecyclerView throws if this is turned on after an observer is registered.
        setHasStableIds(true);
        this.items = new ArrayList();
    }

    public final void bindItem(GalleryItemViewHolder holder, int position) {

        GalleryResource item = (GalleryResource) getItem(position);

        // When getItem yields null, the holder keeps whatever it showed before.
        if (item == null) {
            return;
        }
        // Set here as well as in bind, so listeners and updateSerialNumber already see the new
        // item.
        holder.boundItem = item;
        View containerView = holder.containerView;
        if (item instanceof ImageGalleryResource) {
            TextView textView = containerView.findViewById(2131362281);
            c_2.D(textView, "containerView.durationLabelView");
            // 8 is View.GONE, so images take no space for a label; videos use 0 (VISIBLE) and show
            // their duration formatted by durationFormatter.
            textView.setVisibility(8);
        } else if (item instanceof VideoGalleryResource) {
            TextView textView = containerView.findViewById(2131362281);
            c_2.D(textView, "containerView.durationLabelView");
            textView.setVisibility(0);
            ((TextView) containerView.findViewById(2131362281)).setText(CommonUtils.formatDuration(holder.adapter.durationFormatter, item.getDurationMs2()));
        }
        holder.bind(item);
        // Passing true takes the branch of animateRadio that places the radio at once, so a
        // recycled cell never animates into place.
        holder.animateRadio(this.isSelectionMode, true);
    }

    // Stable id built from the item's source UUID.
    @Override
    public final long getItemId(int position) {

        GalleryResource galleryResource = (GalleryResource) getItem(position);
        if (galleryResource == null) {
            // -1 is RecyclerView.NO_ID.
            return -1L;
        }
        // XOR folds the 128-bit UUID into 64 bits: most significant bits 5 and least significant
        // bits 3 give 6. Two distinct UUIDs can fold to the same id.
        UUID uuid = galleryResource.sourceUuid().getUuid();
        return uuid.getLeastSignificantBits() ^ uuid.getMostSignificantBits();
    }

    @Override
    public final void onBindViewHolder(RecyclerViewHolder holder, int position) {
        bindItem((GalleryItemViewHolder) holder, position);
    }

    @Override
    public final void onBindViewHolder(RecyclerViewHolder holder, int position, List list) {
        GalleryItemViewHolder galleryItemViewHolder = (GalleryItemViewHolder) holder;
        c_2.E(list, "payloads");
        // Per RecyclerView's contract, an empty payload list asks for a full rebind.
        if (list.isEmpty()) {
            bindItem(galleryItemViewHolder, position);
            return;
        }
        // Payloads are applied in order, and those of any other type are skipped.
        for (Object obj : list) {
            if (c_2.v(obj, 1)) {
                galleryItemViewHolder.updateSerialNumber();
            } else if (obj instanceof GalleryResource) {
                galleryItemViewHolder.bind((GalleryResource) obj);
            }
        }
    }

    @Override
    public final RecyclerViewHolder onCreateViewHolder(RecyclerView recyclerView, int position) {

        c_2.E(recyclerView, "parent");
        Context context = recyclerView.getContext();
        c_2.D(context, "parent.context");
        // attachToRoot is false so RecyclerView attaches the view itself while the parent still
        // supplies the layout params.
        View inflate = UiHelpersKt.getLayoutInflater(context).inflate(2131558597, recyclerView, false);
        c_2.D(inflate, "view");
        // ActionCallback index 18 and ScreenLambda index 16 become the holder's onSelect and
        // onClick callbacks.
        ActionCallback actionCallback = new ActionCallback(this, 18);
        ScreenLambda screenLambda = new ScreenLambda(this, 16);
        return new GalleryItemViewHolder(this, inflate, actionCallback, screenLambda);
    }
}
