/*
 * Coroutine body that updates an EffectListViewModel's effect selection and republishes its item
 * list. create makes a fresh copy with the same view model and preset for each continuation.
 * invoke builds that copy and runs invokeSuspend on it at once. The body picks the new
 * selectedEffect and then calls EffectListViewModel.publishItems with the model's current items,
 * so observers see the change.
 */
package app.album;

import app.media.source.EmptySource;
import app.media.source.MediaSource;

public final class ShapeSyncJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final EffectListViewModel viewModel;
    public final MediaSource selectedPreset;

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ShapeSyncJob(this.viewModel, this.selectedPreset, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invokeSuspend always returns kotlin.Unit.INSTANCE, so the body finishes in this one call and its
        // result is discarded.
        ShapeSyncJob shapeSyncJob = (ShapeSyncJob) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        shapeSyncJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        s.a_2.e0(obj);
        // The lazyDelegate value is the fallback; the preset is stored unless the first eg.c_2.v
        // check, current effect against the preset, passes and the second, current effect against
        // the fallback, fails.
        MediaSource mediaEntity = this.viewModel.selectedEffect;
        EffectListViewModel effectListViewModel = this.viewModel;
        // Selecting the current effect again falls back to the default one.
        this.viewModel.selectedEffect = eg.c_2.v(mediaEntity, this.selectedPreset) && !eg.c_2.v(this.viewModel.selectedEffect, (EmptySource) effectListViewModel.lazyDelegate.getValue()) ? (EmptySource) this.viewModel.lazyDelegate.getValue() : this.selectedPreset;
        EffectListViewModel.publishItems(this.viewModel, this.viewModel.items);
        return kotlin.Unit.INSTANCE;
    }

    public ShapeSyncJob(EffectListViewModel effectListViewModel, MediaSource mediaEntity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = effectListViewModel;
        this.selectedPreset = mediaEntity;
    }
}
