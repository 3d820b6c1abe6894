/*
 * Resume object for CaptionsApi.upload. invokeSuspend stores the value in result, sets the top bit
 * of flags and calls upload again with three null arguments and this same instance.
 */
package app.captions4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PipelineContinuation extends ContinuationImpl {
    public int flags;
    public Object result;
    public final CaptionsApi owner;

    public PipelineContinuation(CaptionsApi owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.upload(null, null, null, this);
    }
}
