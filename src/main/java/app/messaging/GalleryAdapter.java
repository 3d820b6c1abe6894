/*
 * RecyclerView adapter for checkable gallery thumbnails. onCreateViewHolder inflates the item
 * layout and wraps it in a GalleryViewHolder tied to this adapter. onBindViewHolder hands the item
 * at a position in the current list to that holder. The holder reads this adapter's image loader,
 * duration formatter and click function, so these fields are the state the two classes share.
 */
package app.messaging;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fenriro.sdk.cameraui.R;

import app.animation2.QuizAdapter;
import app.effects7.TimeFormatter;
import app.haptics.ImageLoader;
import app.model.CheckableSimpleGalleryResource;
import recycler.RecyclerViewHolder;
import app.ui3.UiHelpersKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class GalleryAdapter extends QuizAdapter {
    public final TimeFormatter durationFormatter;
    public final Function1 onItemClick;
    public final ImageLoader timerStyle;

    public GalleryAdapter(ImageLoader imageLoader, TimeFormatter timeFormatter, OverlayCallbacks overlayCallbacks) {
        // GalleryDiffUtils.ITEM_CALLBACK is handed to the base adapter, which also supplies
        // getCurrentList.
        super(GalleryDiffUtils.ITEM_CALLBACK);
        this.timerStyle = imageLoader;
        this.durationFormatter = timeFormatter;
        this.onItemClick = overlayCallbacks;
    }

    public void onBindViewHolder(RecyclerViewHolder recyclerViewHolder, int i) {
        GalleryViewHolder galleryViewHolder = (GalleryViewHolder) recyclerViewHolder;
        // The position must index the current list; an out-of-range index throws.
        Object obj = getCurrentList().get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "currentList[position]");
        galleryViewHolder.bindResource((CheckableSimpleGalleryResource) obj);
    }

    public RecyclerViewHolder onCreateViewHolder(RecyclerView recyclerView, int i) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Context context = recyclerView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "parent.context");
        // Inflating with attachToRoot false leaves attaching the view to the RecyclerView.
        View inflate = UiHelpersKt.getLayoutInflater(context).inflate(R.layout.list_item_checkable_gallery_resource, recyclerView, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "view");
        return new GalleryViewHolder(this, inflate);
    }
}
