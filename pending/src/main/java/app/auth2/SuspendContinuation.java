package app.auth2;

import og.e_2;

import qg.c_2;

/**
 * Holds the state of a suspended repository.checkUserName call between resumptions: the resumed
 * result, the label and the caller.
 */
public final class SuspendContinuation extends c_2 {
    public Object result;
    public int label;
    public UserNameCheckRepository caller;
    public final UserNameCheckRepository repository;

    public SuspendContinuation(UserNameCheckRepository userNameCheckRepositoryImpl, e_2 continuation) {
        super(continuation);
        this.repository = userNameCheckRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and keeps its other bits, then re-enters checkUserName with
        // this same object.
        this.label |= Integer.MIN_VALUE;
        return this.repository.checkUserName(null, this);
    }
}
