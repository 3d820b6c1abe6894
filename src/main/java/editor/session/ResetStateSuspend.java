/*
 * Coroutine body that resets an EditorViewModel to a fresh editing session. It clears all effects,
 * starts a new draft session, drops the saved camera audio track, and releases cached thumbnail
 * collectors and video players. Last, it starts the session launcher in the DEFAULT screen mode.
 * create copies the view model into a new instance bound to the given scope, and invoke runs that
 * copy straight through, because the body has no suspension points.
 */
package editor.session;

import app.draft.DraftManager;

import app.draft.SessionLauncher;

import app.effects.frame.ScreenMode;

import app.profile.ui.ComposeUiUtils;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ResetStateSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final EditorViewModel viewModel;

    public ResetStateSuspend(Continuation continuation, EditorViewModel editorViewModel) {
        super(2, continuation);
        this.viewModel = editorViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ResetStateSuspend resetStateSuspend = new ResetStateSuspend(continuation, this.viewModel);
        resetStateSuspend.scope = obj;
        return resetStateSuspend;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ResetStateSuspend resetStateSuspend = (ResetStateSuspend) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        resetStateSuspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resume value is checked before any reset work, so a failed resume stops here with
        // nothing cleared.
        ComposeUiUtils.throwIfFailed(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        EditorViewModel editorViewModel = this.viewModel;
        editorViewModel.effectsRepository.clearAll();
        ((DraftManager) editorViewModel.draftManager).createNewSession();
        editorViewModel.cameraAudioTrackHolder.saveDraft(null);
        editorViewModel.thumbCollectorsCache.releaseAll();
        editorViewModel.videoPlayerProvider.releaseAll(false);
        SessionLauncher sessionLauncher = editorViewModel.sessionManager;
        ScreenMode.Companion.getClass();
        // The session starts only after every cache and player above has been released.
        sessionLauncher.startSession(ScreenMode.DEFAULT);
        return Unit.INSTANCE;
    }
}
