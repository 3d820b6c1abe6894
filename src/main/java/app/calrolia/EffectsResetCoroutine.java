/*
 * Rolls the editor's view model back to its saved effect list as a coroutine body. Effects present
 * now but absent from excludedEffects go through dispatchEffectUpdate. Then every saved effect
 * goes through updateEffectTiming. It runs from start to finish without suspending and returns
 * Unit.
 */
package app.calrolia;

import app.effects5.BaseObjectEffect;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import java.util.Iterator;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.profile.ui.ComposeUiUtils;

/**
 * Two-argument suspend block (scope, continuation) that rolls the CalroLiaViewModel back to
 * excludedEffects. It never suspends.
 */
public final class EffectsResetCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final CalroLiaViewModel viewModel;

    public EffectsResetCoroutine(CalroLiaViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Ignores obj and builds a fresh instance bound to the same viewModel.
        return new EffectsResetCoroutine(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj is cast to CoroutineScope, so another type throws ClassCastException before any work
        // runs.
        EffectsResetCoroutine effectsResetCoroutine = (EffectsResetCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        effectsResetCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeUiUtils.throwIfFailed(obj);
        CalroLiaViewModel calroLiaViewModel = viewModel;
        // Drop effects added since the editor opened, then restore the initial ones
        Iterator it = 
            CollectionsKt.subtract((Iterable) calroLiaViewModel.getEffects(), (Iterable) calroLiaViewModel.getExcludedEffects())
            .iterator();
        // subtract compares with equals and yields a set, so duplicates collapse. Example: effects
        // [a, b, c] with excludedEffects [a, b] dispatches only c.
        while (it.hasNext()) {
            calroLiaViewModel.dispatchEffectUpdate((BaseObjectEffect) it.next());
        }
        // The restore pass runs after all removals and walks the saved list in order, so in the
        // example a is re-timed, then b.
        Iterator it2 = calroLiaViewModel.getExcludedEffects().iterator();
        while (it2.hasNext()) {
            calroLiaViewModel.updateEffectTiming((BaseObjectEffect) it2.next());
        }
        return Unit.INSTANCE;
    }
}
