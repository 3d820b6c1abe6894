/*
 * Coroutine body that deletes, through the editor's session helper, each file that
 * CaptionFileFilter.captionFileFilter accepts. create records the scope on a fresh job bound to
 * the continuation. invoke builds that job, runs invokeSuspend once with Unit and always returns
 * Unit.
 */
package app.editor;

import android.util.Log;
import app.editor3.EditorEvents;
import app.editor3.EditorSessionHelper;
import app.profile.ui.ComposeUiUtils;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ClearCaptionsAudioJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EditorViewModel editor;
    public Object scope;

    public ClearCaptionsAudioJob(EditorViewModel editor, Continuation continuation) {
        super(2, continuation);
        this.editor = editor;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ClearCaptionsAudioJob job = new ClearCaptionsAudioJob(editor, continuation);
        job.scope = obj;
        return job;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ClearCaptionsAudioJob job = (ClearCaptionsAudioJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resumed result is checked before any file is touched.
        ComposeUiUtils.throwIfFailed(result);
        CoroutineScope scope = (CoroutineScope) this.scope;
        Log.d("EditorViewModel", "Clear previous captions audio files");
        // sessionHelper is declared as EditorEvents; the cast below needs the instance to be an
        // EditorSessionHelper, or it throws ClassCastException.
        EditorEvents events = this.editor.sessionHelper;
        CaptionFileFilter filter = CaptionFileFilter.captionFileFilter;
        ((EditorSessionHelper) events).deleteFilesMatching(file -> (Boolean) filter.invoke(file));
        return Unit.INSTANCE;
    }
}
