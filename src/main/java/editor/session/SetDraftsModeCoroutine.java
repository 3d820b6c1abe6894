/*
 * Coroutine body launched by EditorViewModel.openDraft. It sets the session launcher's current
 * entry point to DRAFTS, writes that mode's string form through SessionJsonSerializer, and then
 * resets the launcher's editor session provider. The body has no suspension point, so a single
 * resume runs it to the end and returns Unit. create() gives each launch its own instance, with
 * the receiving scope stored in a field.
 */
package editor.session;

import kotlinx.coroutines.CoroutineScope;

import app.draft.SessionLauncher;
import app.editor3.SessionJsonSerializer;
import app.effects.frame.ScreenMode;
import app.profile.ui.ComposeUiUtils;

import kotlin.jvm.functions.Function2;

import java.util.concurrent.Semaphore;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SetDraftsModeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Set by create() to the CoroutineScope the coroutine runs in, before invokeSuspend reads it.
     */
    public Object scope;
    public final EditorViewModel viewModel;

    public SetDraftsModeCoroutine(Continuation continuation, EditorViewModel viewModel) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SetDraftsModeCoroutine setDraftsModeCoroutine = new SetDraftsModeCoroutine(continuation, this.viewModel);
        setDraftsModeCoroutine.scope = obj;
        return setDraftsModeCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body directly with Unit as the resume value, and returns Unit whatever the body
        // produced.
        SetDraftsModeCoroutine setDraftsModeCoroutine = (SetDraftsModeCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        setDraftsModeCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Checked first, so a failed resume value is thrown before any launcher state changes.
        ComposeUiUtils.throwIfFailed(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        SessionLauncher sessionLauncher = this.viewModel.sessionManager;
        sessionLauncher.getClass();
        ScreenMode screenMode = ScreenMode.DRAFTS;
        // The field is updated before the JSON write. If the write throws, the in-memory entry
        // point already says DRAFTS and reset() is not reached.
        sessionLauncher.currentEntryPoint = screenMode;
        Semaphore semaphore = SessionJsonSerializer.fileLock;
        SessionJsonSerializer.writeEntryPoint(sessionLauncher.sessionParamsProvider.get(), screenMode.toString());
        sessionLauncher.editorSessionProvider.reset();
        return Unit.INSTANCE;
    }
}
