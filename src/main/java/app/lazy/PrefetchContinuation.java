/*
 * Resumption frame for owner.g: invokeSuspend stores the resumed value in result, sets the top bit
 * of state, and re-enters owner.g with this frame, returning whatever that call returns.
 */
package app.lazy;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PrefetchContinuation extends ContinuationImpl {
    public final c_2 owner;
    public Continuation completion;
    public Object result;
    public int state;

    public PrefetchContinuation(c_2 owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.g(this);
    }
}
