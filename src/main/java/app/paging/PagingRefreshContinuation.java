/*
 * Coroutine body taking one argument, bound to a y3.f_2 instance. invoke makes a fresh copy
 * through create and runs invokeSuspend on it directly with Unit.
 */
package app.paging;

import app.profile.ui.ComposeUiUtils;

public final class PagingRefreshContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function1<Object, Object> {

    /**
     * Carried unchanged into every copy that create makes.
     */
    public final y3.f_2 editorFragment;

    public PagingRefreshContinuation(y3.f_2 editorFragment, kotlin.coroutines.Continuation continuation) {
        super(1, continuation);
        this.editorFragment = editorFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation continuation) {
        return new PagingRefreshContinuation(this.editorFragment, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        // The value from invokeSuspend is not used, and invoke returns Unit.
        PagingRefreshContinuation continuation = (PagingRefreshContinuation) create((kotlin.coroutines.Continuation) obj);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // The incoming result is checked before anything else runs.
        ComposeUiUtils.throwIfFailed(obj);
        throw null;
    }
}
