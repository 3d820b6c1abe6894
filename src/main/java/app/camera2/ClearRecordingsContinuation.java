/*
 * Wipes the recorded material of the camera session. It resets MathUtils.lastValue, rewrites the
 * session JSON file under SessionJsonSerializer's file-lock helper through an
 * EffectsJsonMigration, then empties the draft session directory and signals completion. These
 * steps run in that order inside one non-suspending body. By the time permissionLive receives its
 * OneShotValue, both the session file and the draft folder have been processed. create copies only
 * the view model reference and keeps the scope argument in result.
 */
package app.camera2;

import android.util.Log;

import java.io.File;
import java.util.concurrent.Semaphore;

import app.album.SessionRepository;
import coroutines.MathUtils;
import app.draft.DraftManager;
import app.dialog.OneShotValue;
import app.effects7.EditorSessionStorage;
import app.profile.ui.CloseableUtils;
import app.profile.ui.ComposeUiUtils;
import app.editor3.EditorSessionHolder;
import app.editor3.EffectsJsonMigration;
import app.session.SessionFileProvider;
import app.editor3.SessionJsonSerializer;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ClearRecordingsContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object result;
    public final CameraViewModel helper;

    public ClearRecordingsContinuation(CameraViewModel cameraViewModel, Continuation continuation) {
        super(2, continuation);
        this.helper = cameraViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ClearRecordingsContinuation continuation2 = new ClearRecordingsContinuation(this.helper, continuation);
        continuation2.result = obj;
        return continuation2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ClearRecordingsContinuation continuation = (ClearRecordingsContinuation) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeUiUtils.throwIfFailed(obj);
        CoroutineScope scope = (CoroutineScope) this.result;
        // Reset before any file work, so the shared value is already zero even if a later step
        // throws.
        MathUtils.lastValue = 0.0f;
        SessionRepository storage = (SessionRepository) this.helper.cameraSessionHelper;
        storage.getClass();
        Log.d("CameraSessionHelper", "Clear all recordings");
        EditorSessionHolder sessionHolder = storage.sessionSerializer;
        sessionHolder.getClass();
        Semaphore lock = SessionJsonSerializer.fileLock;
        File sessionFile = ((SessionFileProvider) sessionHolder.helper).getSessionFile();
        // The session file path is resolved once and passed both to withFileLock and to the
        // migration, so both refer to the same file.
        SessionJsonSerializer.withFileLock(sessionFile, new EffectsJsonMigration(sessionFile, 0));
        // Make sure the draft folder exists, then empty it
        File file = ((EditorSessionStorage) ((DraftManager) storage.draftManager).getSessionStore(null)).sessionDir;
        if (!file.exists()) {
            // Creating the folder first lets clearDirectory work on an existing directory, even on
            // a run where no draft folder was made yet.
            file.mkdirs();
        }
        CloseableUtils.clearDirectory(file);
        // postValue lets this body run off the main thread; observers receive the OneShotValue
        // later on the main thread.
        this.helper.permissionLive.postValue(new OneShotValue(Unit.INSTANCE));
        return Unit.INSTANCE;
    }
}
