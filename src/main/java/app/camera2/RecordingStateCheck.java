/*
 * Clears the active AR effect, but only when the handler's selectedEffect2 still equals its
 * lastEffect or its default effect; a selection that differs from both is kept. The body does not
 * suspend. create copies the view model and stores the scope in result.
 */
package app.camera2;

import app.album.ArEffectHandler;
import app.profile.ui.ComposeUiUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class RecordingStateCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object result;
    public final CameraViewModel helper;

    public RecordingStateCheck(CameraViewModel cameraViewModel, Continuation continuation) {
        super(2, continuation);
        this.helper = cameraViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        RecordingStateCheck helper = new RecordingStateCheck(this.helper, continuation);
        helper.result = obj;
        return helper;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RecordingStateCheck continuation = (RecordingStateCheck) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeUiUtils.throwIfFailed(obj);
        CoroutineScope scope = (CoroutineScope) this.result;
        ArEffectHandler effectHandler = this.helper.arEffectHandler;
        // Clear the effect when the selection is still the last or the default one
        if (Intrinsics.areEqual(effectHandler.selectedEffect2, effectHandler.lastEffect) || Intrinsics.areEqual(effectHandler.selectedEffect2, effectHandler.getDefaultEffect())) {
            effectHandler.clearEffect();
        }
        return Unit.INSTANCE;
    }
}
