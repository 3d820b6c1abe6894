/*
 * Continuation object for LiveChatBannerCollector.showBanner, holding the resume label, the result
 * and a saved collector between suspensions.
 */
package app.livechat;

public final class LiveChatContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public LiveChatBannerCollector savedCollector;
    public Object result;
    public final LiveChatBannerCollector collector;

    public LiveChatContinuation(LiveChatBannerCollector liveChatBannerCollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.collector = liveChatBannerCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit while keeping the low bits of label, then re-enters showBanner with
        // this same object.
        this.label |= Integer.MIN_VALUE;
        return this.collector.showBanner(this);
    }
}
