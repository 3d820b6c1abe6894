/*
 * Resets the AR effect pipeline. It clears field c on the render controller obtained from
 * sdkManagerProvider, and sends message 15 to that controller's callback when b() yields one. It
 * then makes the default effect current and applies it. The body does not suspend, so these steps
 * run back to back on the calling dispatcher. create copies the view model and stores the scope in
 * result.
 */
package app.camera2;

import android.os.Handler;

import app.album.ArEffectHandler;
import app.profile.ui.ComposeUiUtils;
import camera.CameraCallback;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class NotifyRecordingFileContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object result;
    public final CameraViewModel helper;

    public NotifyRecordingFileContinuation(CameraViewModel cameraViewModel, Continuation continuation) {
        super(2, continuation);
        this.helper = cameraViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        NotifyRecordingFileContinuation continuation2 = new NotifyRecordingFileContinuation(this.helper, continuation);
        continuation2.result = obj;
        return continuation2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NotifyRecordingFileContinuation continuation = (NotifyRecordingFileContinuation) create((CoroutineScope) obj, (Continuation) obj2);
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
        com.fenriro.android.sdk.camera.RenderController sdkManager = effectHandler.sdkManagerProvider.getSdkManager();
        // Cleared before the message is built, so the message below carries the value c holds
        // after this assignment.
        sdkManager.c = null;
        CameraCallback callback = sdkManager.b();
        if (callback != null) {
            String pendingName = sdkManager.c;
            // The callback object must be a Handler subclass; any other CameraCallback makes this
            // cast throw ClassCastException.
            Handler handler = (Handler) callback;
            handler.sendMessage(handler.obtainMessage(15, pendingName));
        }
        // Assigned first, so applyCurrentEffect runs after currentEffect already holds the default
        // effect.
        effectHandler.currentEffect = effectHandler.getDefaultEffect();
        effectHandler.applyCurrentEffect();
        return Unit.INSTANCE;
    }
}
