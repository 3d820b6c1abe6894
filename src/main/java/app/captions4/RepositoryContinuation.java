/*
 * Resume object for CaptionsProcessor2.loadCaptions that holds a repository reference.
 * invokeSuspend stores the resumed value in result, ORs Integer.MIN_VALUE into flags and calls
 * loadCaptions again with null and itself.
 */
package app.captions4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepositoryContinuation extends ContinuationImpl {
    public int flags;
    public CaptionsProcessor2 repository;
    public Object result;
    public final CaptionsProcessor2 owner;

    public RepositoryContinuation(CaptionsProcessor2 owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.loadCaptions(null, this);
    }
}
