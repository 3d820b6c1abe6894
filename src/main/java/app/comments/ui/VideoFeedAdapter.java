/*
 * Supplies VideoFeedHolder rows for a RecyclerView of VideoItem entries. For each bound row it
 * hands the PlayerView and position to the renderer callback. Base binding in BaseListAdapter runs
 * before the renderer call. Recycled rows have their player set to null, so a reused view starts
 * with no player attached.
 */
package app.comments.ui;

import app.session.ui.BaseListAdapter;
import app.session.ui.BaseViewHolder;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.ui.binding.VideoItemBinding;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.lambdas.UiLambda;

import com.ellatro.core.data.video.model.VideoItem;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;

public final class VideoFeedAdapter extends BaseListAdapter {

    public final kotlin.jvm.functions.Function3 viewListener;
    public final String userId;
    public final Function2 renderer;

    /**
     * The same viewListener is given to every holder this adapter creates.
     */
    public VideoFeedAdapter(
            Context activity,
            String userId,
            Function2 renderer,
            UiLambda viewListener
    ) {
        super(null);

        this.userId = userId;
        this.renderer = renderer;
        this.viewListener = viewListener;
    }

    @Override
    public BaseViewHolder createViewHolder(RecyclerView parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // item layout resource
        VideoItemBinding inflate = VideoItemBinding.bind(
                LayoutInflater.from(
                        parent.getContext()
                ).inflate(2131558744, parent, false)
        );
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        // Each holder gets the same userId, which it compares with each item's owner id to hide
        // the follow button.
        return new VideoFeedHolder(inflate, userId, viewListener);
    }

    @Override
    public void bindViewHolder(BaseViewHolder holder, int position) {
        // Base binding comes first, and then the renderer receives the player view. Holders of
        // other types skip the renderer.
        super.bindViewHolder(holder, position);
        if (holder instanceof VideoFeedHolder) {
            PlayerView playerView =
                    ((VideoFeedHolder) holder).binding.playerView;
            Intrinsics.checkNotNullExpressionValue(playerView, "playerView");
            this.renderer.invoke(playerView, position);
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The holder is cast to BaseViewHolder and routed through bindViewHolder, so the renderer
        // step also runs here.
        bindViewHolder((BaseViewHolder) holder, position);
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is the item's own type value. createViewHolder ignores it and always
        // builds a VideoFeedHolder.
        VideoItem video = (VideoItem) items.get(position);
        return video.getType();
    }

    /**
     * After the player is set to null, a PlayerToggleHandler click on this view finds no player
     * and does nothing until one is attached again.
     */
    @Override
    public void onViewRecycled(ViewHolder holder) {
        // detach the player from the holder's player view
        if (holder instanceof VideoFeedHolder) {
            ((VideoFeedHolder) holder).binding.playerView.setPlayer(null);
        }
    }
}
