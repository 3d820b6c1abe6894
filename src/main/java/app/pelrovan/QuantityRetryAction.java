/*
 * Decides whether a gift's shown count is bumped now or after a wait, depending on kind. When kind
 * 1 has to wait, it hands a QuantityCountdownTimer a kind-0 action, which bumps the count when the
 * timer runs it. Kind 0 and any kind above 1 bump at once, and every bump passes onComplete on to
 * bumpCount.
 */
package app.pelrovan;

import app.ui.binding.GroupedInfoBinding;

import com.app.ellatro.features.live.giftanimator.model.MessageEvent;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

public final class QuantityRetryAction extends Lambda implements Function0 {
    public final int kind;
    public final GiftRenderer renderer;
    public final MessageEvent messageEvent;
    public final GroupedInfoBinding binding;
    public final Function0 onComplete;

    @Override // functions2.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                perform();
                return Unit.INSTANCE;
            case 1:
                perform();
                return Unit.INSTANCE;
            default:
                perform();
                return Unit.INSTANCE;
        }
    }

    public QuantityRetryAction(GiftRenderer giftRenderer, MessageEvent messageEvent, GroupedInfoBinding binding, Function0 quantityDoneAction, int i) {
        super(0);
        this.kind = i;
        this.renderer = giftRenderer;
        this.messageEvent = messageEvent;
        this.binding = binding;
        this.onComplete = quantityDoneAction;
    }

    /**
     * This constructor always builds kind 1; the five-argument one takes the kind as given.
     */
    public QuantityRetryAction(GroupedInfoBinding groupedInfoBinding, GiftRenderer giftRenderer, MessageEvent messageEvent, Function0 function0) {
        super(0);
        this.kind = 1;
        this.binding = groupedInfoBinding;
        this.messageEvent = messageEvent;
        this.renderer = giftRenderer;
        this.onComplete = function0;
    }

    /**
     * Kind 1 waits on a countdown while the shown count equals the gift's quantity and the
     * event is not in state 2; every other case bumps the count right away.
     */
    public final void perform() {
        switch (this.kind) {
            case 0:
                GiftRenderer.bumpCount(this.binding, this.renderer, this.messageEvent, this.onComplete);
                return;
            case 1:
                // Example: text "5", quantity 5 and state 0 wait on the timer, while text "4" or
                // state 2 bump straight away. Integer.parseInt throws NumberFormatException if the
                // text is not a whole number.
                if (Integer.parseInt(this.binding.titleText.getText().toString()) == this.messageEvent.getMessage().getQuantity() && this.messageEvent.getEventState() != 2) {
                    QuantityCountdownTimer delayHandler = new QuantityCountdownTimer(this.binding, this.messageEvent, new QuantityRetryAction(this.renderer, this.messageEvent, this.binding, this.onComplete, 0));
                    delayHandler.start();
                } else {
                    GiftRenderer.bumpCount(this.binding, this.renderer, this.messageEvent, this.onComplete);
                }
                return;
            default:
                GiftRenderer.bumpCount(this.binding, this.renderer, this.messageEvent, this.onComplete);
                return;
        }
    }
}
