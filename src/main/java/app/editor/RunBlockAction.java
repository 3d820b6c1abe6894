/*
 * Coroutine body that runs a stored zero-argument block once and completes with Unit, so a plain
 * callback can be launched as a coroutine.
 */
package app.editor;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.profile.ui.ComposeUiUtils;

public final class RunBlockAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 block;

    public RunBlockAction(Function0 function0, Continuation continuation) {
        super(2, continuation);
        this.block = function0;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each launch gets a fresh instance sharing the same block, so the block runs once per
        // launch.
        return new RunBlockAction(this.block, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RunBlockAction action = (RunBlockAction) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body runs synchronously inside invoke, and the block's own return value is discarded
        // in favor of Unit.
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeUiUtils.throwIfFailed(obj);
        // An exception from the block is not caught here and fails the coroutine.
        this.block.invoke();
        return Unit.INSTANCE;
    }
}
