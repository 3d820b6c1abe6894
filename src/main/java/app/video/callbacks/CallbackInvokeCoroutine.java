/*
 * Wraps a no-argument callback as a two-argument suspend lambda, so the callback can be launched
 * as a coroutine body. invoke uses create to build a fresh instance bound to the given
 * continuation, then runs that instance's invokeSuspend. invokeSuspend rethrows a failed result;
 * otherwise it calls the callback once and completes with Unit without suspending.
 */
package app.video.callbacks;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// runs the given callback inside a coroutine
public final class CallbackInvokeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 callback;

    public CallbackInvokeCoroutine(Function0 callback, Continuation continuation) {
        // Arity 2 matches the Function2 shape of a coroutine body, which receives the scope and
        // the continuation.
        super(2, continuation);
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is ignored; the new instance shares only the callback with this one.
        return new CallbackInvokeCoroutine(callback, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        CallbackInvokeCoroutine coroutine = (CallbackInvokeCoroutine) create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend never suspends, so its return value can be dropped and Unit returned
        // directly.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure passed in as the resume value is thrown here, before the callback can run.
        kotlin.ResultKt.throwOnFailure(obj);
        this.callback.invoke();
        return Unit.INSTANCE;
    }
}
