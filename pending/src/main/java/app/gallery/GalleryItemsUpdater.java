package app.gallery;

import java.util.List;

import kg.UnitValue;

import kotlin.coroutines.Continuation;

import pg.CoroutineState;

import qg.SuspendingLambda;

import functions2.Lambda2;

/**
 * Coroutine body that replaces the contents of galleryItems with the given list.
 */
public final class GalleryItemsUpdater extends SuspendingLambda implements Lambda2 {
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
        // Runs the body at once and always returns Unit, whatever invokeSuspend returns.
        GalleryItemsUpdater continuation = (GalleryItemsUpdater) create((Nh.Scope) obj, (Continuation) obj2);
        UnitValue unit = UnitValue.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
        app.profile.ui.ComposeUiUtils.throwIfFailed(obj);
        // Replaces the whole list, whereas GalleryItemsAppender appends to mediaItems.
        this.viewModel.galleryItems.l(this.items);
        return UnitValue.INSTANCE;
    }
}
