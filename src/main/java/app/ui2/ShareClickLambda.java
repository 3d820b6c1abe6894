package app.ui2;

import android.view.View;

import app.comments.ui.VideoFeedHolder;
import app.display.AnalyticsClickEvent;
import app.ui.binding.VideoItemBinding;
import com.ellatro.core.data.video.model.VideoItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The feed row's share click (VideoFeedHolder's only call, kind 5; the first commit's class exists nowhere): hands
 * SHARE_CLICK with the share button and the row's position to the holder's listener, as DetailItemClickHandler's
 * share case does for the detail row.
 */
public final class ShareClickLambda extends Lambda implements Function1 {
    public final int position;
    public final int kind;
    public final VideoItem video;
    public final VideoFeedHolder holder;
    public final VideoItemBinding binding;

    public ShareClickLambda(int position, int kind, VideoItem video, VideoFeedHolder holder, VideoItemBinding binding) {
        super(1);
        this.position = position;
        this.kind = kind;
        this.video = video;
        this.holder = holder;
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object view) {
        holder.viewListener.invoke(AnalyticsClickEvent.SHARE_CLICK, binding.descriptionText, position);
        return Unit.INSTANCE;
    }
}
