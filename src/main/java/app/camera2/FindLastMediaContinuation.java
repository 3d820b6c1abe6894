/*
 * Finds the URI of the newest item in the device media store, preferring videos. It queries the
 * files table with a selection for video types, sorted by date_added descending, and takes the
 * first row through findFirstUri. The query is repeated for images only when no video URI comes
 * back. The Uri, or null when neither query finds one, is the coroutine result. Unlike its sibling
 * lambdas, invoke returns this value instead of Unit, and create stores no scope.
 */
package app.camera2;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;

import java.util.List;

import app.util2.CommonUtils;
import app.effects7.MediaStoreLoader;
import app.profile.ui.ComposeUiUtils;
import app.audio.MediaType;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class FindLastMediaContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CameraViewModel helper;

    public FindLastMediaContinuation(CameraViewModel cameraViewModel, Continuation continuation) {
        super(2, continuation);
        this.helper = cameraViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FindLastMediaContinuation(this.helper, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FindLastMediaContinuation continuation = (FindLastMediaContinuation) create((CoroutineScope) obj, (Continuation) obj2);
        return continuation.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeUiUtils.throwIfFailed(obj);
        MediaStoreLoader loader = (MediaStoreLoader) this.helper.lastMediaResourceProvider;
        loader.getClass();
        // Newest video first, falling back to the newest image
        List videoTypes = CommonUtils.listOf(MediaType.Video);
        ContentResolver contentResolver = loader.context.getContentResolver();
        String selection = loader.buildSelection(videoTypes);
        Uri uri = MediaStoreLoader.FILES_URI;
        String[] projection = MediaStoreLoader.DATE_PROJECTION;
        // Descending date_added order puts the newest row first, so reading only the first row is
        // enough to get the latest item.
        Cursor query = contentResolver.query(uri, projection, selection, null, "date_added DESC");
        Uri lastUri = loader.findFirstUri(query);
        if (lastUri == null) {
            List imageTypes = CommonUtils.listOf(MediaType.Image);
            // Reached only when no video URI was found; if there are no images either, lastUri
            // stays null.
            lastUri = loader.findFirstUri(loader.context.getContentResolver().query(uri, projection, loader.buildSelection(imageTypes), null, "date_added DESC"));
        }
        return lastUri;
    }
}
