package app.album;

import app.media.source.MediaSource;

/**
 * Coroutine body that makes the given media the selection. The item list itself is left alone.
 */
public final class AlbumSelectContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2 {
    public final EffectListViewModel viewModel;
    public final MediaSource media;

    public AlbumSelectContinuation(EffectListViewModel viewModel, MediaSource media, og.e_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.media = media;
    }

    @Override
    public final og.e_2 create(Object value, og.e_2 continuation) {
        return new AlbumSelectContinuation(viewModel, media, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        AlbumSelectContinuation lambda = (AlbumSelectContinuation) create((Nh.D_2) scope, (og.e_2) continuation);
        kg.w_2 unit = kg.w_2.a;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        pg.a_2 suspended = pg.a_2.COROUTINE_SUSPENDED;
        s.a_2.e0(value);
        MediaSource preview = this.media;
        this.viewModel.selectedEffect = preview;
        // The same item list is posted again so observers redraw with the new selection; only
        // selectedEffect changed.
        EffectListViewModel.postItems(this.viewModel, this.viewModel.items);
        return kg.w_2.a;
    }
}
