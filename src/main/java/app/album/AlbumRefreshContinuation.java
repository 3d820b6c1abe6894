/*
 * A coroutine body that rebuilds the view model's shared items list from the data provider's
 * current effects and posts it. The current selection is checked against the new list first, so a
 * selection that no longer exists is replaced before the list is posted.
 */
package app.album;

import app.effects7.MediaStoreLoader;
import app.media.source.EmptySource;
import app.media.source.MediaSource;

import java.util.ArrayList;
import java.util.List;

public final class AlbumRefreshContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final EffectListViewModel viewModel;

    public AlbumRefreshContinuation(EffectListViewModel viewModel, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new AlbumRefreshContinuation(viewModel, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each call builds a fresh instance through create, runs the body once and returns Unit
        // without looking at the body's result.
        AlbumRefreshContinuation lambda = (AlbumRefreshContinuation) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        s.a_2.e0(value);
        List list = this.viewModel.getSimpleMediaDataProvider().getEffects();
        MediaSource selectedEffect = this.viewModel.selectedEffect;
        kotlin.Lazy lazyDelegate = this.viewModel.lazyDelegate;
        // Fall back to the default entry when the selection is gone from the new list
        if (selectedEffect == null ||
                !kotlin.collections.CollectionsKt.contains((Iterable) list, selectedEffect)) {
            this.viewModel.selectedEffect = (EmptySource) lazyDelegate.getValue();
        }

        // The list is cleared and refilled in place rather than replaced, so anything else holding
        // this ArrayList sees the new contents.
        ArrayList arrayList = this.viewModel.items;
        arrayList.clear();
        // The default entry always goes first, so the posted list has one more item than the
        // provider returned; for example 3 effects give 4 items with the default at index 0.
        arrayList.add(lazyDelegate.getValue());
        arrayList.addAll(list);
        // Posting happens only after both the selection and the list are updated, so the posted
        // state pairs the new list with a valid selection.
        EffectListViewModel.postItems(this.viewModel, arrayList);
        return kotlin.Unit.INSTANCE;
    }
}
