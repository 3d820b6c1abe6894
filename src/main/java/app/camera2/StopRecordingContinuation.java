/*
 * Clears the current AR effect through the view model's arEffectHandler, from a coroutine body
 * that never suspends. create copies only the view model reference and stores the scope argument
 * in result. invoke discards whatever invokeSuspend returns and yields Unit.
 */
package app.camera2;

import app.profile.ui.ComposeUiUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class StopRecordingContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object result;
    public final CameraViewModel helper;

    public StopRecordingContinuation(CameraViewModel cameraViewModel, Continuation continuation) {
        super(2, continuation);
        this.helper = cameraViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        StopRecordingContinuation continuation2 = new StopRecordingContinuation(this.helper, continuation);
        continuation2.result = obj;
        return continuation2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        StopRecordingContinuation continuation = (StopRecordingContinuation) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeUiUtils.throwIfFailed(obj);
        CoroutineScope scope = (CoroutineScope) this.result;
        // No condition is checked here, unlike the state-check lambda, which clears only when the
        // selection matches the last or the default effect.
        this.helper.arEffectHandler.clearEffect();
        return Unit.INSTANCE;
    }
}
