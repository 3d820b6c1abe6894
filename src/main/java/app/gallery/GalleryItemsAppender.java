/*
 * Coroutine body that appends a batch of albums to the view model's mediaItems list and makes sure
 * the album holder selectedItems has an album. GalleryViewModel.updateAlbums launches it
 * undispatched in the view model scope, and the body has no suspension point, so it runs to its
 * end before launch returns. create copies the view model and the list into a fresh instance for
 * each run. invoke drives that copy through invokeSuspend and returns Unit.
 */
package app.gallery;

import androidx.lifecycle.h0_2;

import java.util.List;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class GalleryItemsAppender extends SuspendLambda implements Function2<Object, Object, Object> {
    public final GalleryViewModel viewModel;
    public final List items;

    public GalleryItemsAppender(
            GalleryViewModel viewModel,
            List items,
            Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.items = items;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new GalleryItemsAppender(
                this.viewModel,
                this.items,
                continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invokeSuspend's return value is dropped, and Unit is returned. That works here because
        // the body yields nothing but Unit.
        GalleryItemsAppender continuation = (GalleryItemsAppender) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        app.profile.ui.ComposeUiUtils.throwIfFailed(obj);
        GalleryViewModel viewModel = this.viewModel;
        List items = this.items;
        // The append happens before the album is chosen, so mediaItems receives the whole batch
        // even when the holder keeps its old album. Because this appends and never replaces, two
        // runs with the same list hold each album twice.
        kotlin.collections.CollectionsKt.addAll(viewModel.mediaItems, items);
        h0_2 galleryItemsFlow = viewModel.selectedItems;
        app.gallery.resource.Album flowItem = (app.gallery.resource.Album) galleryItemsFlow.d();
        // keeps the current album, otherwise takes the first one
        app.gallery.resource.Album album = flowItem == null ? (app.gallery.resource.Album) kotlin.collections.CollectionsKt.firstOrNull(items) : flowItem;
        // With no album at all nothing is set, as the album observer reads the album's title.
        if (album != null) {
            galleryItemsFlow.l(album);
        }
        return Unit.INSTANCE;
    }
}
