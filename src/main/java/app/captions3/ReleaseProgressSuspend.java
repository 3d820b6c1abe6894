/*
 * Coroutine body that passes the captions view model's captionsProcessor to CaptionsRunKt.release
 * and completes with Unit. create builds a fresh instance bound to the same view model, and invoke
 * runs the body at once, so the release happens within whatever scope and dispatcher launch it.
 */
package app.captions3;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.profile.ui.ComposeUiUtils;

public final class ReleaseProgressSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EffectEditorCaptionsViewModel this$0;

    public ReleaseProgressSuspend(EffectEditorCaptionsViewModel effectEditorCaptionsViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = effectEditorCaptionsViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReleaseProgressSuspend(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ReleaseProgressSuspend suspend = (ReleaseProgressSuspend) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        suspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeUiUtils.throwIfFailed(obj);
        // captionsProcessor is read when the body runs, not when the lambda is created, so the
        // processor current at that moment is the one released.
        app.captions4.CaptionsRunKt.release(this.this$0.captionsProcessor);
        return Unit.INSTANCE;
    }
}
