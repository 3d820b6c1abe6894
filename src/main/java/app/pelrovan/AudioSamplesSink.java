package app.pelrovan;

import app.ui.binding.GroupedInfoBinding;

import com.app.ellatro.features.live.giftanimator.model.MessageEvent;

/**
 * Written from its caller (GiftRenderer.renderNext, a gift with an animation file): once the animation has
 * ended, GiftAnimationStart (same arguments) runs on the banner's view.
 */
public final class AudioSamplesSink implements CompletionCallback {
    public final GroupedInfoBinding binding;
    public final GiftRenderer renderer;
    public final MessageEvent messageEvent;

    public AudioSamplesSink(GroupedInfoBinding binding, GiftRenderer renderer, MessageEvent messageEvent) {
        this.binding = binding;
        this.renderer = renderer;
        this.messageEvent = messageEvent;
    }

    @Override
    public void onComplete() {
        binding.root.post(new GiftAnimationStart(binding, renderer, messageEvent));
    }
}
