package app.camera2;

import android.os.Handler;

import app.album.ArEffectHandler;
import camera.CameraCallback;
import com.fenriro.android.sdk.camera.RenderController;
import com.fenriro.android.sdk.camera.RenderHandler;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Sets the render effect by name through the view model's AR handler. The body has no suspension
 * point, so it completes in one step.
 */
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
        // Runs the body at once on the calling thread and always returns Unit.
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
        // A non-empty name is stored on the controller first, so the posted message carries the
        // stored value.
        if (str != null) {
            arEffectHandler.getClass();
            if (str.length() != 0) {
                RenderController renderController = arEffectHandler.controllerProvider.get();
                renderController.effectName = str;
                CameraCallback callback = renderController.getCallback();
                // Without a render callback the name is only stored and nothing is posted.
                if (callback != null) {
                    String effectName = renderController.effectName;
                    Handler handler = (RenderHandler) callback;
                    handler.sendMessage(handler.obtainMessage(15, effectName));
                }
                return Unit.INSTANCE;
            }
        }
        // An empty or missing name clears the effect and restores the default state
        RenderController renderController2 = arEffectHandler.controllerProvider.get();
        renderController2.effectName = null;
        CameraCallback callback2 = renderController2.getCallback();
        if (callback2 != null) {
            String effectName2 = renderController2.effectName;
            Handler handler2 = (RenderHandler) callback2;
            handler2.sendMessage(handler2.obtainMessage(15, effectName2));
        }
        // Effect state is recomputed and reapplied only on the clearing path.
        arEffectHandler.effectState = arEffectHandler.computeEffectState();
        arEffectHandler.updateEffect();
        return Unit.INSTANCE;
    }
}
