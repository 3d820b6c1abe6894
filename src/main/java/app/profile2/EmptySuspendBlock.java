/*
 * Coroutine block that does no work: running it only passes the resume value to
 * ComposeUiUtils.throwIfFailed and then returns Unit, with no suspension point.
 */
package app.profile2;

import app.profile.ui.ComposeUiUtils;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

public final class EmptySuspendBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public EmptySuspendBlock(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Ignores the receiver argument; each run gets a fresh instance bound to the given
        // continuation, with arity 2.
        return new EmptySuspendBlock(2, continuation);
    }

    @Override // functions2.Function2
    public final Object invoke(Object obj, Object obj2) {
        EmptySuspendBlock emptySuspendBlock = (EmptySuspendBlock) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is dropped and Unit is returned, so callers always get Unit
        // unless that call throws.
        emptySuspendBlock.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeUiUtils.throwIfFailed(obj);
        return Unit.INSTANCE;
    }
}
