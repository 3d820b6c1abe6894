/*
 * Coroutine body that loads gallery resources for one media type and processing mode and returns
 * them as the coroutine's result. For VIDEO and IMAGE in NORMAL, AUTOCUT or ADD_TO_TRIMMER mode,
 * it queries MediaStore through the loader's content resolver, newest first by date_added. It maps
 * each row with a CursorMapper and drops items without a usable source URI. In FEATURE_BACKGROUND
 * mode, it converts the loader's existing items of the matching source class instead. Any other
 * media type runs a files query filtered by the type's media types and stores the result on the
 * loader for reuse.
 */
package app.gallery;

import app.haptics.ProcessingMode;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;

import eg.Checks;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class MediaLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final GalleryMediaType mediaType;
    public final GalleryViewModel repository;
    public final ProcessingMode processingMode;

    public MediaLoadCoroutine(
            GalleryMediaType mediaType,
            GalleryViewModel repository,
            ProcessingMode processingMode,
            Continuation continuation) {
        super(2, continuation);
        this.mediaType = mediaType;
        this.repository = repository;
        this.processingMode = processingMode;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MediaLoadCoroutine(
                this.mediaType,
                this.repository,
                this.processingMode,
                continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Unlike GalleryItemsAppender and GalleryItemsUpdater, this returns invokeSuspend's value,
        // which is the loaded list.
        return ((MediaLoadCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        app.profile.ui.ComposeUiUtils.throwIfFailed(obj);
        GalleryMediaType mediaType = this.mediaType;
        ProcessingMode processingMode = this.processingMode;
        GalleryViewModel repository = this.repository;
        ArrayList list;
        switch (mediaType) {
            case VIDEO:
                {
                    // Dereferences repository so that a null one fails here with a
                    // NullPointerException, before any query runs.
                    repository.getClass();
                    // Only the four listed modes are handled. Any other mode throws
                    // IllegalStateSignal, and no query runs.
                    switch (processingMode) {
                        case NORMAL:
                        case AUTOCUT:
                        case ADD_TO_TRIMMER:
                            {
                                // This branch needs repository.mediaLoader to be a
                                // gallery.MediaLoader, or the cast throws ClassCastException.
                                gallery.MediaLoader mediaLoader = (gallery.MediaLoader) repository.mediaLoader;
                                ContentResolver contentResolver = mediaLoader.context2.getContentResolver();
                                String[] projection = gallery.MediaLoader.VIDEO_PROJECTION2;
                                // The selection built by the loader narrows the video rows. No
                                // selection arguments are passed, so the selection string must be
                                // complete on its own.
                                String selection = mediaLoader.buildVideoSelection();
                                // ContentResolver.query may return null, which is why the cursor
                                // is closed below only when it is non-null.
                                Cursor cursor = contentResolver.query(app.effects7.MediaStoreLoader.VIDEO_URI, projection, selection, null, "date_added DESC");
                                List items = app.effects7.MediaStoreLoader.mapCursor(cursor, new gallery.CursorMapper(mediaLoader, 2));
                                // The cursor is closed only after mapCursor has produced its list,
                                // so every mapped row has already been read.
                                if (cursor != null) {
                                    cursor.close();
                                }
                                list = new ArrayList<>();
                                // Each item is cast to VideoGalleryResource, and only items whose
                                // sourceUri passes isNonEmptyUri are kept. The filter keeps the
                                // query's newest-first order.
                                for (Object element : (Iterable) items) {
                                    if (app.coins.MediaUtils.isNonEmptyUri(((app.gallery.resource.VideoGalleryResource) element).sourceUri)) {
                                        list.add(element);
                                    }
                                }
                                return list;
                            }
                        case FEATURE_BACKGROUND:
                            {
                                // In this mode, the same mediaLoader field is cast to
                                // MediaStoreLoader instead. filterIsInstance keeps only the
                                // VideoSource entries of getItems(), in their existing order.
                                ArrayList sources = (ArrayList) kotlin.collections.CollectionsKt.filterIsInstance(
                                        (Iterable) ((app.effects7.MediaStoreLoader) repository.mediaLoader).getItems(),
                                        app.media.source.VideoSource.class);
                                list = new ArrayList<>(collections.CollectionSizes.sizeOrDefault(sources, 10));
                                for (app.media.source.VideoSource source : (ArrayList<app.media.source.VideoSource>) sources) {
                                    // Each resource copies the source's duration and URI and uses
                                    // the X1 playback speed value. No URI filter is applied in
                                    // this branch, so every VideoSource yields exactly one
                                    // resource.
                                    long duration = source.duration;
                                    float speed = app.dialog.PlaybackSpeed.X1.getValue();
                                    list.add(new app.gallery.resource.VideoGalleryResource(duration, speed, source.sourceUri, source.albumName, 0, 0, ""));
                                }
                                return list;
                            }
                        default:
                            throw new N0.IllegalStateSignal(0);
                    }
                }
            case IMAGE:
                {
                    // Same null check on repository as in the video branch.
                    repository.getClass();
                    switch (processingMode) {
                        case NORMAL:
                        case AUTOCUT:
                        case ADD_TO_TRIMMER:
                            {
                                gallery.MediaLoader mediaLoader = (gallery.MediaLoader) repository.mediaLoader;
                                ContentResolver contentResolver = mediaLoader.context2.getContentResolver();
                                String[] projection = gallery.MediaLoader.IMAGE_PROJECTION;
                                // A null selection matches every row under PICTURES_URI, unlike
                                // the video query, which applies buildVideoSelection.
                                Cursor cursor = contentResolver.query(app.effects7.MediaStoreLoader.PICTURES_URI, projection, null, null, "date_added DESC");
                                List items = app.effects7.MediaStoreLoader.mapCursor(cursor, new gallery.CursorMapper(mediaLoader, 1));
                                if (cursor != null) {
                                    cursor.close();
                                }
                                list = new ArrayList<>();
                                // Each item is cast to ImageGalleryResource, and entries whose
                                // sourceUri fails isNonEmptyUri are dropped, with order kept.
                                for (Object element : (Iterable) items) {
                                    if (app.coins.MediaUtils.isNonEmptyUri(((app.gallery.resource.ImageGalleryResource) element).sourceUri)) {
                                        list.add(element);
                                    }
                                }
                                return list;
                            }
                        case FEATURE_BACKGROUND:
                            {
                                // Keeps only the PictureSource entries, turning each into one
                                // ImageGalleryResource with its URI and album name.
                                ArrayList sources = (ArrayList) kotlin.collections.CollectionsKt.filterIsInstance(
                                        (Iterable) ((app.effects7.MediaStoreLoader) repository.mediaLoader).getItems(),
                                        app.media.source.PictureSource.class);
                                list = new ArrayList<>(collections.CollectionSizes.sizeOrDefault(sources, 10));
                                for (app.media.source.PictureSource source : (ArrayList<app.media.source.PictureSource>) sources) {
                                    Uri sourceUri = source.sourceUri;
                                    list.add(new app.gallery.resource.ImageGalleryResource(sourceUri, source.albumName, 0, 0, "", null));
                                }
                                return list;
                            }
                        default:
                            throw new N0.IllegalStateSignal(0);
                    }
                }
            // This branch covers every media type other than VIDEO and IMAGE. processingMode is
            // not consulted here.
            default:
                {
                    gallery.GalleryMediaLoader loader = repository.mediaLoader;
                    ArrayList<app.audio.MediaType> mediaTypes = mediaType.getMediaTypes();
                    gallery.MediaLoader mediaLoader = (gallery.MediaLoader) loader;
                    mediaLoader.getClass();
                    Checks.notNullParameter(mediaTypes, "mediaTypes");
                    // results are cached on the loader after the first query
                    list = mediaLoader.cachedItems2;
                    // Only a null field triggers the query, so an empty result, once stored, is
                    // also reused on later runs.
                    if (list == null) {
                        // The selection is derived from the type's media types.
                        String selection = mediaLoader.buildSelection(mediaTypes);
                        ContentResolver contentResolver = mediaLoader.context2.getContentResolver();
                        String[] projection = gallery.MediaLoader.MEDIA_PROJECTION2;
                        Cursor cursor = contentResolver.query(app.effects7.MediaStoreLoader.FILES_URI, projection, selection, null, "date_added DESC");
                        List items = app.effects7.MediaStoreLoader.mapCursor(cursor, new gallery.CursorMapper(mediaLoader, 0));
                        if (cursor != null) {
                            cursor.close();
                        }
                        list = new ArrayList<>();
                        for (Object element : (Iterable) items) {
                            // Rows here may be of any resource kind, so the base GalleryResource
                            // getter is used for the URI check.
                            if (app.coins.MediaUtils.isNonEmptyUri(((app.gallery.resource.GalleryResource) element).getSourceUri())) {
                                list.add(element);
                            }
                        }
                        mediaLoader.cachedItems2 = list;
                    }
                    // The break leads to the shared return below, handing back either the cached
                    // list or the newly stored one.
                    break;
                }
        }
        return list;
    }
}
