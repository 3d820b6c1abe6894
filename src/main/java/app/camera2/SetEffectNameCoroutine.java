/*
 * Sets or clears the current AR effect by name on the SDK render controller, as a coroutine body
 * bound to a CameraViewModel. create copies the view model and the name into a new instance and
 * records the scope, and invoke runs invokeSuspend once. A non-empty name is stored on the
 * controller and posted to its callback handler. A null or empty name clears the stored name,
 * posts that, and then restores the handler's default effect.
 */
package app.camera2;

import android.os.Handler;

import app.album.ArEffectHandler;
import camera.CameraCallback;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SetEffectNameCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final CameraViewModel this$0;
    public final String $effectName;

    public SetEffectNameCoroutine(Continuation continuation, CameraViewModel cameraViewModel, String str) {
        super(2, continuation);
        this.this$0 = cameraViewModel;
        this.$effectName = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SetEffectNameCoroutine setEffectNameCoroutine = new SetEffectNameCoroutine(continuation, this.this$0, this.$effectName);
        setEffectNameCoroutine.scope = obj;
        return setEffectNameCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SetEffectNameCoroutine setEffectNameCoroutine = (SetEffectNameCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        setEffectNameCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        ArEffectHandler arEffectHandler = this.this$0.arEffectHandler;
        String str = this.$effectName;
        // Only a non-null name with at least one character takes this branch; both null and ""
        // fall through to the clearing code below.
        if (str != null) {
            arEffectHandler.getClass();
            if (str.length() != 0) {
                com.fenriro.android.sdk.camera.RenderController renderController = arEffectHandler.sdkManagerProvider.getSdkManager();
                renderController.c = str;
                // The value from b() is treated as a Handler. When it is null, the name is stored
                // on the controller but no message is sent.
                CameraCallback callback = renderController.b();
                if (callback != null) {
                    String effectName = renderController.c;
                    Handler handler = (Handler) callback;
                    // The message carries the name just stored, with what code 15, and is queued
                    // rather than handled inline.
                    handler.sendMessage(handler.obtainMessage(15, effectName));
                }
                return Unit.INSTANCE;
            }
        }
        // An empty or missing name clears the effect and restores the default state
        com.fenriro.android.sdk.camera.RenderController renderController2 = arEffectHandler.sdkManagerProvider.getSdkManager();
        renderController2.c = null;
        CameraCallback callback2 = renderController2.b();
        if (callback2 != null) {
            String effectName2 = renderController2.c;
            Handler handler2 = (Handler) callback2;
            handler2.sendMessage(handler2.obtainMessage(15, effectName2));
        }
        // The default effect is applied only after the cleared name has been posted.
        arEffectHandler.currentEffect = arEffectHandler.getDefaultEffect();
        arEffectHandler.applyCurrentEffect();
        return Unit.INSTANCE;
    }
}
