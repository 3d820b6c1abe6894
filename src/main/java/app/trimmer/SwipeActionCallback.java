/*
 * Drag callback for the clip list. It reorders clips in the view model as items are dragged and
 * allows movement only when the adapter holds more than one clip. On drop it selects the dropped
 * clip and restores the item view. The AudioFrameProcessor is used only to reach its
 * VideoTrimmerFragment, and through that the view model and the clip adapter.
 */
package app.trimmer;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import recycler.ItemTouchCallback;
import recycler.RecyclerViewHolder;
import kotlin.jvm.internal.Intrinsics;
import viewcompat.ViewCompatApi;
import viewcompat.ViewCompatState;

import java.util.List;
import java.util.WeakHashMap;

public final class SwipeActionCallback extends ItemTouchCallback {
    public final AudioFrameProcessor actionCallback;

    public SwipeActionCallback(AudioFrameProcessor actionCallback) {
        super();
        Intrinsics.checkNotNullParameter(actionCallback, "actionCallback");
        this.actionCallback = actionCallback;
    }

    @Override
    public final void clearView(RecyclerView recyclerView, RecyclerViewHolder viewHolder) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        // The holder's position after the drag becomes the selected track, so the moved clip stays
        // selected in its new place.
        int adapterPosition = viewHolder.getAdapterPosition();
        AudioFrameProcessor processor = this.actionCallback;
        processor.getClass();
        int defaultValue = VideoTrimmerFragment.DEFAULT_VALUE;
        VideoTrimmerFragment fragment = processor.fragment;
        VideoTrimmerViewModel viewModel = fragment.getViewModel();

        viewModel.selectTrack(adapterPosition);
        View itemView = viewHolder.itemView;
        // Elevation stored on the view while it was being dragged
        Object elevViewTag = itemView.getTag(2131362666);

        // Elevation is restored only when a Float was stored. The tag is cleared either way, so a
        // recycled view does not keep a stale value.
        if (elevViewTag instanceof Float) {
            Float f = (Float) elevViewTag;
            float floatValue = f.floatValue();
            WeakHashMap viewMap = ViewCompatState.viewMap;
            ViewCompatApi.setElevation(itemView, floatValue);
        }
        itemView.setTag(2131362666, null);
        // Both translations are reset so the view sits at its laid-out position after the drop.
        itemView.setTranslationX(0.0f);
        itemView.setTranslationY(0.0f);
    }

    /** The clip dragged to its new place in the view model's order (the drag's move; not in the first commit's file). */
    @Override
    public final boolean onItemMoved(int from, int to) {
        // moveClip does the reordering in the view model. The move is always reported as accepted.
        this.actionCallback.fragment.getViewModel().moveClip(from, to);
        return true;
    }

    @Override
    public final int getMovementFlags(RecyclerView recyclerView, RecyclerViewHolder viewHolder) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");

        AudioFrameProcessor processor = this.actionCallback;
        processor.getClass();
        int defaultValue = VideoTrimmerFragment.DEFAULT_VALUE;
        // With any adapter other than ClipListAdapter, this cast throws ClassCastException.
        ClipListAdapter adapter = (ClipListAdapter) processor.fragment.getRecyclerAdapterProvider();
        List currentList = adapter.getCurrentList();

        // Horizontal dragging is only enabled when there is more than one clip
        int flags = currentList.size() > 1 ? 786444 : 0;
        return flags;
    }
}
