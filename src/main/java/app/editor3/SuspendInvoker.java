/*
 * Wraps a plain Function0 as a coroutine body so that ExoAudioPlayer.runInScope can launch it.
 * create copies the wrapper for a new continuation, invoke builds and runs that copy, and
 * invokeSuspend calls the action once and discards its result.
 */
package app.editor3;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/* Runs the given action inside a coroutine. */
public final class SuspendInvoker extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 action;

    public SuspendInvoker(Function0 function0, Continuation continuation) {
        super(2, continuation);
        this.action = function0;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SuspendInvoker(this.action, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SuspendInvoker suspendInvoker = (SuspendInvoker) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        suspendInvoker.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown before the action runs.
        ResultKt.throwOnFailure(obj);
        // An exception thrown by the action leaves the coroutine and is handled by the scope that
        // launched it.
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
