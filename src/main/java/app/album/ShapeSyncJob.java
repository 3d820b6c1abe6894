package app.album;

import preset.DefaultMediaSource;
import app.media.source.MediaSource;

public final class ShapeSyncJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2 {
    public final EffectListViewModel viewModel;
    public final MediaSource selectedPreset;

    @Override
    public final og.e_2 create(Object obj, og.e_2 continuation) {
        return new ShapeSyncJob(this.viewModel, this.selectedPreset, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invokeSuspend always returns kg.w_2.a, so the body finishes in this one call and its
        // result is discarded.
        ShapeSyncJob shapeSyncJob = (ShapeSyncJob) create((Nh.D_2) obj, (og.e_2) obj2);
        kg.w_2 unit = kg.w_2.a;
        shapeSyncJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        pg.a_2 coroutineSingletons = pg.a_2.COROUTINE_SUSPENDED;
        s.a_2.e0(obj);
        MediaSource mediaEntity = this.viewModel.selectedEffect;
        EffectListViewModel effectListViewModel = this.viewModel;
        // Selecting the current effect again falls back to the default one.
        this.viewModel.selectedEffect = eg.c_2.v(mediaEntity, this.selectedPreset) && !eg.c_2.v(this.viewModel.selectedEffect, (DefaultMediaSource) effectListViewModel.lazyDelegate.getValue()) ? (DefaultMediaSource) this.viewModel.lazyDelegate.getValue() : this.selectedPreset;
        // This runs after the assignment, so the view model it receives already holds the new
        // selection.
        EffectListViewModel.publishItems(this.viewModel, this.viewModel.items);
        return kg.w_2.a;
    }

    public ShapeSyncJob(EffectListViewModel effectListViewModel, MediaSource mediaEntity, og.e_2 continuation) {
        super(2, continuation);
        this.viewModel = effectListViewModel;
        this.selectedPreset = mediaEntity;
    }
}
