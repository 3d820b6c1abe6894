package app.calrolia;

import app.effects5.BaseObjectEffect;

import basics.UnitValue;

import collections.CollectionUtils;

import continuations.SuspendContinuation;

import coroutines.TaskScope;

import functions.Func2;

import java.util.Iterator;

import markers.SuspendMarker;

import suspending.SuspendBlock;

import app.profile.ui.ComposeUiUtils;

/**
 * Two-argument suspend block (scope, continuation) that rolls the CalroLiaViewModel back to
 * excludedEffects. It never suspends.
 */
public final class EffectsResetCoroutine extends SuspendBlock implements Func2 {

    public final CalroLiaViewModel viewModel;

    public EffectsResetCoroutine(CalroLiaViewModel viewModel, SuspendContinuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final SuspendContinuation create(Object obj, SuspendContinuation continuation) {
        return new EffectsResetCoroutine(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance and runs it to the end synchronously. The result is
        // always Unit, never the suspend marker.
        EffectsResetCoroutine effectsResetCoroutine = (EffectsResetCoroutine) create((TaskScope) obj, (SuspendContinuation) obj2);
        UnitValue unit = UnitValue.INSTANCE;
        effectsResetCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendMarker suspendMarker = SuspendMarker.COROUTINE_SUSPENDED;
        ComposeUiUtils.throwIfFailed(obj);
        CalroLiaViewModel calroLiaViewModel = viewModel;
        // Drop effects added since the editor opened, then restore the initial ones
        Iterator it = 
            CollectionUtils.subtract((Iterable) calroLiaViewModel.getEffects(), (Iterable) calroLiaViewModel.excludedEffects)
            .iterator();
        // Removal runs first. An edited effect that is no longer equal to its original is in this
        // set, and the loop below restores the original.
        while (it.hasNext()) {
            calroLiaViewModel.dispatchEffectUpdate((BaseObjectEffect) it.next());
        }
        Iterator it2 = calroLiaViewModel.excludedEffects.iterator();
        // Every initial effect is re-applied, including effects that were never changed.
        while (it2.hasNext()) {
            calroLiaViewModel.updateEffectTiming((BaseObjectEffect) it2.next());
        }
        return UnitValue.INSTANCE;
    }
}
