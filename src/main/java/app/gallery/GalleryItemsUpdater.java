/*
 * Coroutine body that hands a list of items to the view model's galleryItems holder through its l
 * method. create makes a fresh instance sharing the same view model and list for each run. invoke
 * runs that copy's invokeSuspend once with Unit and returns Unit. The body never suspends, so it
 * finishes within a single invokeSuspend call.
 */
package app.gallery;

import java.util.List;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class GalleryItemsUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final GalleryViewModel viewModel;
    public final List items;

    public GalleryItemsUpdater(
            GalleryViewModel viewModel,
            List items,
            Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.items = items;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new GalleryItemsUpdater(
                this.viewModel,
                this.items,
                continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        GalleryItemsUpdater continuation = (GalleryItemsUpdater) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resume value is checked before the body touches the view model.
        app.profile.ui.ComposeUiUtils.throwIfFailed(obj);
        this.viewModel.galleryItems.l(this.items);
        return Unit.INSTANCE;
    }
}
