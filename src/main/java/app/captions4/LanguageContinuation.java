/*
 * Resume object for CaptionsProcessor2.extractVideoAudio that carries a language string.
 * invokeSuspend records the value in result, ORs Integer.MIN_VALUE into flags and re-enters
 * extractVideoAudio with null and itself.
 */
package app.captions4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LanguageContinuation extends ContinuationImpl {
    public int flags;
    public String language;
    public Object result;
    public final CaptionsProcessor2 owner;

    public LanguageContinuation(CaptionsProcessor2 owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.extractVideoAudio(null, this);
    }
}
