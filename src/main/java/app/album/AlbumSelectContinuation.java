/*
 * A coroutine body that makes the captured media the view model's selected effect and posts the
 * unchanged items list again. The list itself is not rebuilt, so re-posting only lets observers
 * redraw against the new selection.
 */
package app.album;

import app.media.source.MediaSource;

public final class AlbumSelectContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final EffectListViewModel viewModel;
    public final MediaSource media;

    public AlbumSelectContinuation(EffectListViewModel viewModel, MediaSource media, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.media = media;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        // The new instance carries the same view model and media, so each run selects the same
        // entry.
        return new AlbumSelectContinuation(viewModel, media, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        AlbumSelectContinuation lambda = (AlbumSelectContinuation) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        s.a_2.e0(value);
        MediaSource preview = this.media;
        // The media is stored as given, with no check that it appears in items; a null media
        // leaves nothing selected.
        this.viewModel.selectedEffect = preview;
        // The same items list is posted again after the selection changes, so observers redraw
        // with the new selection.
        EffectListViewModel.postItems(this.viewModel, this.viewModel.items);
        return kotlin.Unit.INSTANCE;
    }
}
