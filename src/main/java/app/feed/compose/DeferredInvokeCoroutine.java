/*
 * A coroutine body that calls a Function0 callback when started and skips it when isFallback is
 * true. HeaderItemRenderer builds one with a null continuation and keeps it as its effect block.
 * create makes a fresh instance with the caller's completion, carrying the same flag and callback.
 */
package app.feed.compose;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class DeferredInvokeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean isFallback;
    public final Function0 callback;

    public DeferredInvokeCoroutine(boolean isFallback, Function0 callback, Continuation continuation) {
        super(2, continuation);
        this.isFallback = isFallback;
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new DeferredInvokeCoroutine(this.isFallback, this.callback, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // invoke builds a new instance bound to the given continuation and runs its body at once
        // with Unit. The body never suspends, so the value returned is Unit.
        DeferredInvokeCoroutine coroutine = (DeferredInvokeCoroutine) create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    // Runs the callback once, unless the fallback flag is set.
    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the failure if the coroutine is resumed with a failed Result, so the callback
        // runs only on success.
        kotlin.ResultKt.throwOnFailure(result);
        if (!this.isFallback) {
            this.callback.invoke();
        }
        return Unit.INSTANCE;
    }
}
