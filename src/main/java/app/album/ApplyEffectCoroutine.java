package app.album;

import com.fenriro.sdk.core.effects.CheckableArEffect;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Nowhere in the first commit; written from its caller (ActionClickListener kind 11, a camera mask with a network
 * uri tapped and added to the handler's masks): the mask's fetch ends (its name leaves doubleMaskEffects, the row is
 * no longer downloading), then it is applied and logged as the handler's other applies are ("mask_applied").
 */
public final class ApplyEffectCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ArEffectHandler handler;
    public final CheckableArEffect effect;

    public ApplyEffectCoroutine(ArEffectHandler handler, CheckableArEffect effect, Continuation continuation) {
        super(2, continuation);
        this.handler = handler;
        this.effect = effect;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ApplyEffectCoroutine(handler, effect, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ApplyEffectCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        String name = effect.arEffect.getName();
        handler.doubleMaskEffects.remove(name);
        effect.isDownloading = false;
        handler.applyEffect(effect.arEffect);
        handler.logEvent("mask_applied", name, "camera");
        return Unit.INSTANCE;
    }
}
