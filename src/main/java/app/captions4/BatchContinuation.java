/*
 * Resume object handed back into CaptionsProcessor2.prepareAudio. On resume, invokeSuspend saves
 * the delivered value in result and sets the sign bit of flags while keeping the lower bits (1
 * becomes 0x80000001). It then calls prepareAudio again with null arguments and itself.
 */
package app.captions4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BatchContinuation extends ContinuationImpl {
    public long timeMs;
    public Object result;
    public int flags;
    public CaptionsProcessor2 repository;
    public CaptionsProcessor2 processor;
    public final CaptionsProcessor2 owner;

    public BatchContinuation(CaptionsProcessor2 owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.prepareAudio(null, null, this);
    }
}
