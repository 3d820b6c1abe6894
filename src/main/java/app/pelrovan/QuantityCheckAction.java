package app.pelrovan;

import app.ui.binding.GroupedInfoBinding;

import com.app.ellatro.features.live.giftanimator.model.MessageEvent;

import kotlin.jvm.functions.Function0;

public final class QuantityCheckAction implements QuantityAction {
    public final GiftRenderer animator;
    public final MessageEvent messageEvent;
    public final GroupedInfoBinding binding;
    public final Function0 onComplete;

    /**
     * If the shown count already equals the gift's quantity and the event is not in state 2,
     * waits on a countdown before bumping the count; otherwise bumps it right away.
     */
    public QuantityCheckAction(GroupedInfoBinding binding, GiftRenderer animator, MessageEvent messageEvent, Function0 onComplete) {
        this.binding = binding;
        this.messageEvent = messageEvent;
        this.animator = animator;
        this.onComplete = onComplete;
    }

    @Override
    public final void run() {
        GroupedInfoBinding binding = this.binding;
        // parseInt throws if the title text is not an integer; a count other than the quantity, or
        // state 2, bumps at once.
        if (Integer.parseInt(binding.titleText.getText().toString()) != this.messageEvent.getMessage().getQuantity() || this.messageEvent.getEventState() == 2) {
            GiftRenderer.bumpCount(binding, this.animator, this.messageEvent, this.onComplete);
            return;
        }
        GiftRenderer animator = this.animator;
        // The retry is kind 2, which bumps unconditionally when the timer ticks out or ends.
        QuantityCountdownTimer delayHandler = new QuantityCountdownTimer(binding, this.messageEvent, new QuantityRetryAction(animator, this.messageEvent, binding, this.onComplete, 2));
        delayHandler.start();
    }
}
