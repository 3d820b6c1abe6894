/*
 * Coroutine body that rebuilds the captions view model's effects against its excludedEffects list.
 * It first detaches each effect in the set c2 returns for the current effects and the excluded
 * list, then handles every excluded effect by type, so all detaching finishes before any
 * replacement or removal starts. invoke runs the body straight through without suspending.
 */
package app.captions3;

import java.util.List;
import java.util.Set;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.effects5.BaseObjectEffect;
import app.effects5.TextEffect;
import app.profile.ui.ComposeUiUtils;

public final class RefreshEffectsSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EffectEditorCaptionsViewModel this$0;

    public RefreshEffectsSuspend(EffectEditorCaptionsViewModel effectEditorCaptionsViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = effectEditorCaptionsViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RefreshEffectsSuspend(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RefreshEffectsSuspend suspend = (RefreshEffectsSuspend) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        suspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeUiUtils.throwIfFailed(obj);
        EffectEditorCaptionsViewModel effectEditorCaptionsViewModel = this.this$0;
        // The result of c2 is cast to Set, so c2 must return a Set of BaseObjectEffect or the loop
        // fails.
        for (BaseObjectEffect effect : (Set<BaseObjectEffect>) lg.u_2.c2((Iterable) effectEditorCaptionsViewModel.getEffects(), (Iterable) effectEditorCaptionsViewModel.excludedEffects)) {
            effectEditorCaptionsViewModel.detachEffect(effect);
        }
        for (BaseObjectEffect baseObjectEffect : (List<BaseObjectEffect>) effectEditorCaptionsViewModel.excludedEffects) {
            // Text effects go to replaceCaptionEffect and all other effects to
            // removeEffectAndReloadMask; an empty excluded list skips this loop.
            if (baseObjectEffect instanceof TextEffect) {
                effectEditorCaptionsViewModel.replaceCaptionEffect((TextEffect) baseObjectEffect);
            } else {
                effectEditorCaptionsViewModel.removeEffectAndReloadMask(baseObjectEffect);
            }
        }
        return Unit.INSTANCE;
    }
}
