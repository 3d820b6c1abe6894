package app.album;

import com.fenriro.sdk.core.effects.CheckableArEffect;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Nowhere in the first commit; written from its caller (ActionClickListener kind 11, a camera mask with a network
 * uri tapped, its name among the handler's masks being fetched): the first commit's applyEffectCoroutine fetches the
 * mask through the AR-effects repository and applies the fetched one while it is still selected; then the row is no
 * longer downloading.
 */
public final class ApplyEffectCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ArEffectHandler handler;
    public final CheckableArEffect effect;
    public int label;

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
        if (label == 0) {
            label = 1;
            if (ApplyEffectCoroutineKt.applyEffectCoroutine(handler, effect, this) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
        }
        effect.isDownloading = false;
        return Unit.INSTANCE;
    }
}
