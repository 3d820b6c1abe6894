package app.feature.actions;

import app.comments.ui.VideoDetailHolder;
import app.ui.binding.VideoItemBinding;

/**
 * Written from its caller, VideoDetailHolder.bind (kind 26), which posts it once the page's click listeners are set:
 * the share button shows its icon above its text, as the feed holder (VideoFeedHolder) sets it at the same step.
 */
public final class HolderActionLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final VideoDetailHolder holder;
    public final int kind;
    public final VideoItemBinding binding;

    public HolderActionLambda(VideoDetailHolder holder, int kind, VideoItemBinding binding) {
        super(0);
        this.holder = holder;
        this.kind = kind;
        this.binding = binding;
    }

    @Override
    public Object invoke() {
        binding.descriptionText.setCompoundDrawablesWithIntrinsicBounds(0, 2131232639, 0, 0);
        return kotlin.Unit.INSTANCE;
    }
}
