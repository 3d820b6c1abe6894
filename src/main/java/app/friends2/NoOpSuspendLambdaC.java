/*
 * Coroutine lambda that does nothing with its argument: invokeSuspend just passes the resume state
 * to ComposeUiUtils.throwIfFailed and returns Unit.
 */
package app.friends2;

import auth.result.ApiResult;
import app.profile.ui.ComposeUiUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class NoOpSuspendLambdaC extends SuspendLambda implements Function2<Object, Object, Object> {
    public NoOpSuspendLambdaC(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new NoOpSuspendLambdaC(2, completion);
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        NoOpSuspendLambdaC lambda = (NoOpSuspendLambdaC) create((ApiResult) p0,
                (Continuation) p1);
        Unit unit = Unit.INSTANCE;
        // A fresh instance executes the body once; its result is dropped and Unit is returned.
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeUiUtils.throwIfFailed(result);
        return Unit.INSTANCE;
    }
}
