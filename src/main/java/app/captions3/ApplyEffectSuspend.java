/*
 * Coroutine body that removes one captured TextEffect from the captions view model and completes
 * with Unit. create copies the view model and the effect into a new instance for each launch, and
 * invoke runs it at once without suspending, so the removal happens inside whatever scope and
 * dispatcher launched it.
 */
package app.captions3;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.effects5.TextEffect;
import app.profile.ui.ComposeUiUtils;

public final class ApplyEffectSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TextEffect $effect;
    public final EffectEditorCaptionsViewModel this$0;

    public ApplyEffectSuspend(EffectEditorCaptionsViewModel effectEditorCaptionsViewModel, TextEffect textEffect, Continuation continuation) {
        super(2, continuation);
        this.this$0 = effectEditorCaptionsViewModel;
        this.$effect = textEffect;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ApplyEffectSuspend(this.this$0, this.$effect, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ApplyEffectSuspend suspend = (ApplyEffectSuspend) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        suspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeUiUtils.throwIfFailed(obj);
        // The effect is the one captured at construction; every instance made by create carries
        // that same effect to removeEffect.
        this.this$0.removeEffect(this.$effect);
        return Unit.INSTANCE;
    }
}
