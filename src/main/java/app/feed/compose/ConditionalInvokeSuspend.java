/*
 * Runs a stored action once unless the hidden flag is set. The body has no suspension point, so it
 * always completes in its first step and returns Unit.
 */
package app.feed.compose;

public final class ConditionalInvokeSuspend extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final boolean hidden;
    public final kotlin.jvm.functions.Function0 onInvoke;

    public ConditionalInvokeSuspend(boolean hidden, kotlin.jvm.functions.Function0 onInvoke, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.hidden = hidden;
        this.onInvoke = onInvoke;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new ConditionalInvokeSuspend(hidden, onInvoke, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ConditionalInvokeSuspend) create((kotlinx.coroutines.CoroutineScope) coroutineScope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown here, before onInvoke can run.
        kotlin.ResultKt.throwOnFailure(result);
        if (!hidden) {
            onInvoke.invoke();
        }
        return kotlin.Unit.INSTANCE;
    }
}
