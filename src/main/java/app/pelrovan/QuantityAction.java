package app.pelrovan;

/**
 * Written from its implementers (GiftAnimationStart, QuantityCheckAction) and the completion callbacks that post
 * them (AudioSamplesSink, ClearRequest): one step of a gift banner, run on the banner's view.
 */
public interface QuantityAction extends Runnable {
}
