package app.pelrovan;

import app.ui.binding.GroupedInfoBinding;

import com.app.ellatro.features.live.giftanimator.model.MessageEvent;

public final class GiftAnimationStart implements QuantityAction {
    public final GiftRenderer animator;
    public final MessageEvent messageEvent;
    public final GroupedInfoBinding binding;

    /**
     * Bumps the shown count, then fades the item out before its slot and event go back
     * to the renderer.
     */
    public GiftAnimationStart(GroupedInfoBinding binding, GiftRenderer animator, MessageEvent messageEvent) {
        this.animator = animator;
        this.messageEvent = messageEvent;
        this.binding = binding;
    }

    @Override
    public final void run() {
        GroupedInfoBinding binding = this.binding;
        GiftRenderer animator = this.animator;
        // The chain runs bump, then kind 1 fades out, then kind 0 frees the slot, queues the event
        // and calls renderNext.
        GiftRenderer.bumpCount(binding, animator, this.messageEvent, new GiftAnimationStep(this.binding, this.animator, this.messageEvent, 1));
    }
}
