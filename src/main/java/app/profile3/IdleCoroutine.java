/*
 * Suspend lambda for an ApiResult collector that performs no work. invoke builds a fresh instance,
 * runs its body once with Unit, and returns Unit.
 */
package app.profile3;

import app.profile.ui.ComposeUiUtils;

import auth.result.ApiResult;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

public final class IdleCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public IdleCoroutine(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The result argument is not kept, and each new instance gets arity 2 whatever the
        // original was built with.
        return new IdleCoroutine(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        IdleCoroutine idle = (IdleCoroutine) create((ApiResult) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        idle.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // This is the body's only effect: it rethrows if the resumed value carries a failure, and
        // otherwise Unit is returned at once.
        ComposeUiUtils.throwIfFailed(obj);
        return Unit.INSTANCE;
    }
}
