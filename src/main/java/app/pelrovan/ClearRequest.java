package app.pelrovan;

import app.ui.binding.GroupedInfoBinding;

import com.app.ellatro.features.live.giftanimator.model.MessageEvent;

import kotlin.jvm.functions.Function0;

/**
 * Written from its caller (GiftRenderer.bumpCount, the replay of a grown quantity): once the replay has ended,
 * QuantityCheckAction (same arguments) runs on the banner's view.
 */
public final class ClearRequest implements CompletionCallback {
    public final GroupedInfoBinding binding;
    public final GiftRenderer renderer;
    public final MessageEvent messageEvent;
    public final Function0 onDone;

    public ClearRequest(GroupedInfoBinding binding, GiftRenderer renderer, MessageEvent messageEvent, Function0 onDone) {
        this.binding = binding;
        this.renderer = renderer;
        this.messageEvent = messageEvent;
        this.onDone = onDone;
    }

    @Override
    public void onComplete() {
        binding.root.post(new QuantityCheckAction(binding, renderer, messageEvent, onDone));
    }
}
