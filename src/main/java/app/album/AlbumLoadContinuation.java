/*
 * Holds the saved state of a suspended call to the view model's selectEffect, so the call can
 * resume where it left off. When resumed, invokeSuspend stores the result, sets the sign bit of
 * label and calls selectEffect again with this object as its continuation.
 */
package app.album;

import app.media.source.MediaSource;

public final class AlbumLoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public kotlinx.coroutines.sync.Mutex mutex;
    public Object result;
    public MediaSource mediaSource;
    public final EffectListViewModel viewModel;

    public Object value;

    public AlbumLoadContinuation(EffectListViewModel effectListViewModel, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.viewModel = effectListViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells selectEffect it is being resumed with this saved state rather than
        // called fresh.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.selectEffect(null, this);
    }
}
