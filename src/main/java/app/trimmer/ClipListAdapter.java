/*
 * List adapter for the trimmer's clip strip. Each item is a CheckableData that wraps a
 * VideoRecordRange, and items are compared through ItemDiffCallbacks.CLIP_DIFF. Each row is a
 * ClipViewHolder that reads imageLoader and durationFormatter back from this adapter when it
 * binds. Stable ids come from each clip's media UUID. A partial rebind uses a CheckableData
 * payload when one is sent.
 */
package app.trimmer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import app.animation2.QuizAdapter;
import app.effects.frame.VideoRecordRange;
import app.effects7.CheckableData;
import app.effects7.TimeFormatter;
import app.haptics.ImageLoader;
import app.ui3.UiHelpersKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import recycler.RecyclerViewHolder;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public final class ClipListAdapter extends QuizAdapter {
    public final ImageLoader imageLoader;
    public final TimeFormatter durationFormatter;
    public final Function1 onItemClick;

    public ClipListAdapter(ImageLoader imageLoader, TimeFormatter timeFormatter, TrimmerUiHandler handler) {
        super(ItemDiffCallbacks.CLIP_DIFF);
        Intrinsics.checkNotNullParameter(imageLoader, "imageLoader");
        Intrinsics.checkNotNullParameter(timeFormatter, "durationFormatter");
        this.imageLoader = imageLoader;
        this.durationFormatter = timeFormatter;
        this.onItemClick = handler;
        // With stable ids, RecyclerView keeps views matched to clips across list updates. This
        // only works if getItemId returns the same value for the same clip every time.
        this.setHasStableIds(true);
    }

    @Override
    public final long getItemId(int position) {
        UUID uuid = ((VideoRecordRange) ((CheckableData) this.getCurrentList().get(position)).data).mediaId.getUuid();
        // Only the media UUID feeds the id, so a clip keeps its id when its checked state or its
        // range changes. The UUID's int hashCode is widened to long.
        return uuid.hashCode();
    }

    @Override
    public final void onBindViewHolder(RecyclerViewHolder holder, int position) {
        ClipViewHolder holder2 = (ClipViewHolder)holder;
        Object data = this.getCurrentList().get(position);
        Intrinsics.checkNotNullExpressionValue(data, "currentList[position]");
        holder2.bind((CheckableData) data);
    }

    @Override
    public final void onBindViewHolder(RecyclerViewHolder holder, int position, List payloads) {
        ClipViewHolder holder2 = (ClipViewHolder)holder;
        Intrinsics.checkNotNullParameter(payloads, "payloads");

        Iterable payloadItems = (Iterable)payloads;
        ArrayList checkablePayloads = new ArrayList();

        for(Object payload : payloadItems) {
            if(payload instanceof CheckableData) {
                checkablePayloads.add(payload);
            }
        }
        CheckableData firstPayload = (CheckableData) CollectionsKt.firstOrNull(checkablePayloads);
        if(firstPayload != null) {
            holder2.bind(firstPayload);
        }
        else {
            this.onBindViewHolder(holder2, position);
        }
    }

    @Override
    public final RecyclerViewHolder onCreateViewHolder(RecyclerView parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Context context0 = parent.getContext();

        Intrinsics.checkNotNullExpressionValue(context0, "parent.context");
        LayoutInflater inflater = UiHelpersKt.getLayoutInflater(context0);
        int layoutResId = 2131558590;
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View view = inflater.inflate(layoutResId, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "view");
        // The holder receives this adapter so that it can reach the image loader and the duration
        // formatter during bind.
        return new ClipViewHolder(this, view);
    }
}
