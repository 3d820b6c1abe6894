/*
 * Resume object for CaptionsApi.transcribe with a timeMs slot. invokeSuspend keeps the resumed
 * value in result, sets the sign bit of flags while leaving the other bits, and re-enters
 * transcribe with null and itself.
 */
package app.captions4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TimedPipelineContinuation extends ContinuationImpl {
    public int flags;
    public long timeMs;
    public Object result;
    public final CaptionsApi owner;

    public TimedPipelineContinuation(CaptionsApi owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.transcribe(null, this);
    }
}
