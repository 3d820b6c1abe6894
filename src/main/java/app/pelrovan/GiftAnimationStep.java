/*
 * Steps of a gift item's exit, in one class whose kind is chosen per step; each invoke runs
 * perform and returns Unit. Kind 4 starts a chain when the gift has no local path: it bumps the
 * count and passes on a kind-3 step. The kind-3 step fades the item's root out and passes on a
 * kind-2 step. The kind-2 step returns the slot and event to the renderer and asks it to render
 * the next gift. Kinds 1 and 0 form the same fade-then-release pair.
 */
package app.pelrovan;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.coins.CoinsScreenKt;
import app.ui.binding.GroupedInfoBinding;

import com.app.ellatro.features.live.giftanimator.model.MessageEvent;

import common.RuntimeChecks;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

public final class GiftAnimationStep extends Lambda implements Function0 {
    /**
     * Values 0 to 4 are built in this file; in perform, any value other than 0 to 3 behaves as
     * kind 4.
     */
    public final int kind;
    public final MessageEvent messageEvent;
    public final GiftRenderer renderer;
    public final GroupedInfoBinding binding;

    @Override // functions2.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                perform();
                return Unit.INSTANCE;
            case 1:
                perform();
                return Unit.INSTANCE;
            case 2:
                perform();
                return Unit.INSTANCE;
            case 3:
                perform();
                return Unit.INSTANCE;
            default:
                perform();
                return Unit.INSTANCE;
        }
    }

    /**
     * The two four-argument constructors differ only in parameter order and set the same fields.
     */
    public GiftAnimationStep(GiftRenderer giftRenderer, GroupedInfoBinding groupedInfoBinding, MessageEvent messageEvent, int i) {
        super(0);
        this.kind = i;
        this.renderer = giftRenderer;
        this.binding = groupedInfoBinding;
        this.messageEvent = messageEvent;
    }

    public GiftAnimationStep(GroupedInfoBinding groupedInfoBinding, GiftRenderer giftRenderer, MessageEvent messageEvent, int i) {
        super(0);
        this.kind = i;
        this.binding = groupedInfoBinding;
        this.renderer = giftRenderer;
        this.messageEvent = messageEvent;
    }

    public GiftAnimationStep(GroupedInfoBinding groupedInfoBinding, GiftRenderer giftRenderer, MessageEvent messageEvent) {
        super(0);
        this.kind = 4;
        this.messageEvent = messageEvent;
        this.renderer = giftRenderer;
        this.binding = groupedInfoBinding;
    }

    /**
     * Kinds 0 and 2 hand the slot and event back to the renderer, kinds 1 and 3 fade the
     * item out first, and kind 4 bumps the count when the gift has no local path.
     */
    public final void perform() {
        switch (this.kind) {
            case 0:
                // The slot and event are released before renderNext is called, so the next render
                // comes after this item has let go of both.
                this.renderer.slotPool.releaseSlot(this.binding);
                this.renderer.eventQueue.removePlaying(this.messageEvent);
                this.renderer.renderNext();
                return;
            case 1:
                ConstraintLayout root = this.binding.containerLayout;
                RuntimeChecks.checkNotNullValue(root, "root");
                CoinsScreenKt.animateFadeOut(root, new GiftAnimationStep(this.renderer, this.binding, this.messageEvent, 0));
                return;
            case 2:
                this.renderer.slotPool.releaseSlot(this.binding);
                this.renderer.eventQueue.removePlaying(this.messageEvent);
                this.renderer.renderNext();
                return;
            case 3:
                ConstraintLayout root2 = this.binding.containerLayout;
                RuntimeChecks.checkNotNullValue(root2, "root");
                CoinsScreenKt.animateFadeOut(root2, new GiftAnimationStep(this.renderer, this.binding, this.messageEvent, 2));
                return;
            default:
                // An empty local path (length 0) leads to the count bump. A non-empty path ends
                // here with nothing done, so this step starts no fade and releases no slot.
                if (this.messageEvent.getMessage().getLocalPath().length() == 0) {
                    GiftRenderer.bumpCount(this.binding, this.renderer, this.messageEvent, new GiftAnimationStep(this.binding, this.renderer, this.messageEvent, 3));
                    return;
                }
                return;
        }
    }
}
