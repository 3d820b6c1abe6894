/*
 * Coroutine body that calls release on the editor's captionsProcess. create records the scope on a
 * new job bound to the continuation. invoke runs invokeSuspend once with Unit and always returns
 * Unit, so only a thrown exception tells the caller anything about the release.
 */
package app.editor;

import app.profile.ui.ComposeUiUtils;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ReleaseAudioJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EditorViewModel editor;
    public Object scope;

    public ReleaseAudioJob(EditorViewModel editor, Continuation continuation) {
        super(2, continuation);
        this.editor = editor;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ReleaseAudioJob job = new ReleaseAudioJob(editor, continuation);
        job.scope = obj;
        return job;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ReleaseAudioJob job = (ReleaseAudioJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeUiUtils.throwIfFailed(result);
        CoroutineScope scope = (CoroutineScope) this.scope;
        // This runs every time the job runs; how a repeated release is handled is up to
        // captionsProcess.release.
        editor.captionsProcess.release();
        return Unit.INSTANCE;
    }
}
