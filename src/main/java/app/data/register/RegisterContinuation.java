/*
 * Continuation that lets LoginViewModel.dispatchEvent suspend and resume: invokeSuspend keeps the
 * resumed value in resultValue, then re-enters dispatchEvent with this same object, so the call
 * can read that value back from it.
 */
package app.data.register;

import com.ellatro.core.data.auth.model.RegisterResponse;
import com.ellatro.core.data.auth.model.RegisterResult;

import kotlin.coroutines.Continuation;

import auth.result.ApiResult;

public final class RegisterContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final LoginViewModel outer;

    public LoginViewModel owner;

    public ApiResult context;

    public RegisterResponse response;

    public RegisterResult result;

    public int stateFlags;

    public Object resultValue;

    public RegisterContinuation(LoginViewModel outer, Continuation completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object p0) {
        // Marks the continuation as resumed and re-enters the suspending call.
        this.resultValue = p0;
        // OR-ing in bit 31 sets the sign bit and leaves the lower bits of stateFlags unchanged.
        this.stateFlags |= 0x80000000;
        return this.outer.dispatchEvent(null, this);
    }
}
