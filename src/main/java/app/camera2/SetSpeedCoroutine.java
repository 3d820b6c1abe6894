/*
 * Pushes a speed value to the SDK render controller, as a coroutine body bound to a
 * CameraViewModel. create copies the view model and the value into a fresh instance, and invoke
 * runs invokeSuspend once. That step stores the value in the controller's zoom field and posts it
 * to the controller's callback handler.
 */
package app.camera2;

import android.os.Handler;

import camera.CameraCallback;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SetSpeedCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final CameraViewModel this$0;
    public final float $speed;

    public SetSpeedCoroutine(Continuation continuation, CameraViewModel cameraViewModel, float f) {
        super(2, continuation);
        this.this$0 = cameraViewModel;
        this.$speed = f;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SetSpeedCoroutine setSpeedCoroutine = new SetSpeedCoroutine(continuation, this.this$0, this.$speed);
        setSpeedCoroutine.scope = obj;
        return setSpeedCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SetSpeedCoroutine setSpeedCoroutine = (SetSpeedCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        setSpeedCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is thrown before the controller is touched.
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        com.fenriro.android.sdk.camera.RenderController renderController = this.this$0.arEffectHandler.sdkManagerProvider.getSdkManager();
        renderController.zoom = this.$speed;
        CameraCallback callback = renderController.b();
        // With no callback from b(), the value is still stored but no message is queued. Otherwise
        // the message, with what code 24, carries the value read back from zoom, boxed as a Float.
        if (callback != null) {
            float speed = renderController.zoom;
            Handler handler = (Handler) callback;
            handler.sendMessage(handler.obtainMessage(24, Float.valueOf(speed)));
        }
        return Unit.INSTANCE;
    }
}
