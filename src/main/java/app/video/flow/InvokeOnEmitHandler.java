/*
 * Suspend lambda that runs a stored no-argument action each time it is invoked and then returns
 * Unit. The first argument must be a CoroutineScope because invoke casts it, but create drops it
 * and carries only the action into the new instance.
 */
package app.video.flow;

import app.profile.ui.ComposeUiUtils;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class InvokeOnEmitHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 action;

    public InvokeOnEmitHandler(Function0 function0, Continuation continuation) {
        this.action = function0;
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new InvokeOnEmitHandler(this.action, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((InvokeOnEmitHandler) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object it) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeUiUtils.throwIfFailed(it);
        // Runs once per invoke; any exception from the action propagates out of invokeSuspend.
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
