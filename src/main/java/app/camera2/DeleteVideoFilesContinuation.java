/*
 * Removes one recorded video: its source file, its entry in the session JSON file and its
 * thumbnail file. Files are deleted only for file: URIs, and a failed delete is only logged as a
 * warning. The session entry is therefore still removed even when the video file stays on disk.
 * The session update is keyed by the URI's last path segment and runs through
 * SessionJsonSerializer's file-lock helper with a FallbackJsonMigration. create copies the view
 * model and the VideoSource into the new instance and keeps the scope in result.
 */
package app.camera2;

import android.net.Uri;
import android.util.Log;
import android.webkit.URLUtil;

import java.io.File;
import java.util.concurrent.Semaphore;

import app.album.SessionRepository;
import app.migration.FallbackJsonMigration;
import app.profile.ui.ComposeUiUtils;
import app.editor3.EditorSessionHolder;
import app.session.SessionFileProvider;
import app.editor3.SessionJsonSerializer;
import app.uri.UriUtils;
import app.audio.VideoSource;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class DeleteVideoFilesContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object result;
    public final VideoSource video;
    public final CameraViewModel helper;

    public DeleteVideoFilesContinuation(Continuation continuation, CameraViewModel cameraViewModel, VideoSource videoSource) {
        super(2, continuation);
        this.helper = cameraViewModel;
        this.video = videoSource;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        DeleteVideoFilesContinuation continuation2 = new DeleteVideoFilesContinuation(continuation, this.helper, this.video);
        continuation2.result = obj;
        return continuation2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DeleteVideoFilesContinuation continuation = (DeleteVideoFilesContinuation) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeUiUtils.throwIfFailed(obj);
        CoroutineScope scope = (CoroutineScope) this.result;
        SessionRepository storage = (SessionRepository) this.helper.cameraSessionHelper;
        storage.getClass();
        VideoSource videoSource = this.video;
        Intrinsics.checkNotNullParameter(videoSource, "videoDetails");
        Uri sourceUri = videoSource.getSourceUri();
        Intrinsics.checkNotNullParameter(sourceUri, "<this>");
        if (URLUtil.isFileUrl(sourceUri.toString()) && !UriUtils.toFile(videoSource.getSourceUri()).delete()) {
            Log.w("CameraSessionHelper", "File is not deleted");
        }
        Uri sourceUri2 = videoSource.getSourceUri();
        EditorSessionHolder sessionHolder = storage.sessionSerializer;
        sessionHolder.getClass();
        Intrinsics.checkNotNullParameter(sourceUri2, "uri");
        String lastPathSegment = sourceUri2.getLastPathSegment();
        // A URI whose last path segment is clip1.mp4 updates the session using that name. A URI
        // with no path segments yields null, and the session file is not touched.
        if (lastPathSegment != null) {
            Semaphore lock = SessionJsonSerializer.fileLock;
            File sessionFile = ((SessionFileProvider) sessionHolder.helper).getSessionFile();
            SessionJsonSerializer.withFileLock(sessionFile, new FallbackJsonMigration(lastPathSegment, 16, sessionFile));
        }
        Uri thumbnailUri = videoSource.getThumbnailUri();
        // The thumbnail is optional: a null URI or a non-file URI skips deletion without logging a
        // warning.
        if (thumbnailUri != null && URLUtil.isFileUrl(thumbnailUri.toString()) && !UriUtils.toFile(thumbnailUri).delete()) {
            Log.w("CameraSessionHelper", "File is not deleted");
        }
        return Unit.INSTANCE;
    }
}
