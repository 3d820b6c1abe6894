/*
 * Holds the resume state of UserNameCheckRepository.checkUserName as a Kotlin continuation.
 * invokeSuspend stores the resumed value in result, sets the sign bit of label, and re-enters
 * checkUserName with a null argument and this object, so the step state travels in these fields.
 */
package app.auth2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public UserNameCheckRepository caller;
    public final UserNameCheckRepository repository;

    public SuspendContinuation(UserNameCheckRepository userNameCheckRepositoryImpl, Continuation continuation) {
        super(continuation);
        this.repository = userNameCheckRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.checkUserName(null, this);
    }
}
