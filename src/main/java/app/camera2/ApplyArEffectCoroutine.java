/*
 * Wraps one AR effect application as a coroutine body bound to a CameraViewModel. create copies
 * the captured view model and effect into a fresh instance and records the scope. invoke builds
 * that instance and runs invokeSuspend once, which hands the effect to the view model's
 * arEffectHandler. The body never suspends, so it finishes in a single step on whatever dispatcher
 * the caller launched it with.
 */
package app.camera2;

import com.fenriro.sdk.arcloud.data.source.model.ArEffect;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ApplyArEffectCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final CameraViewModel this$0;
    public final ArEffect $effect;

    public ApplyArEffectCoroutine(Continuation continuation, CameraViewModel cameraViewModel, ArEffect arEffect) {
        super(2, continuation);
        this.this$0 = cameraViewModel;
        this.$effect = arEffect;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ApplyArEffectCoroutine applyArEffectCoroutine = new ApplyArEffectCoroutine(continuation, this.this$0, this.$effect);
        applyArEffectCoroutine.scope = obj;
        return applyArEffectCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ApplyArEffectCoroutine applyArEffectCoroutine = (ApplyArEffectCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        applyArEffectCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure value passed in on resume is thrown here, so applyEffect is skipped for a
        // failed resume.
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        this.this$0.arEffectHandler.applyEffect(this.$effect);
        return Unit.INSTANCE;
    }
}
