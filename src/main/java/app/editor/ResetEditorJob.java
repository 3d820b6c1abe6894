/*
 * Coroutine body that empties the video player's effects and then resets the editor through
 * EditorLazyAction id 0, which clears the effect repository, starts a new draft session and sets
 * the session state. The dispatch flag decides whether that reset runs inline or is handed to
 * dispatchAction inside an ActionLambda with id 21.
 */
package app.editor;

import app.effects.controller.PlaybackListener;
import app.effects.event.PlaybackErrorPublisher;
import app.effects.state.EffectState;
import app.live.actions.ActionLambda;
import app.profile.ui.ComposeUiUtils;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ResetEditorJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean dispatch;
    public final EditorViewModel editor;
    public Object scope;

    public ResetEditorJob(Continuation continuation, EditorViewModel editor, boolean dispatch) {
        super(2, continuation);
        this.editor = editor;
        this.dispatch = dispatch;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ResetEditorJob job = new ResetEditorJob(continuation, editor, dispatch);
        job.scope = obj;
        return job;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ResetEditorJob job = (ResetEditorJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeUiUtils.throwIfFailed(result);
        CoroutineScope scope = (CoroutineScope) this.scope;
        EditorViewModel editor;
        // The action is built up front so that both branches at the end run the same reset.
        EditorLazyAction action = new EditorLazyAction(editor = this.editor, 0);
        PlaybackErrorPublisher videoPlayer = editor.videoPlayer;
        // The player is cleared in two calls: first with a new EffectState, then with an index of
        // -1 and an empty list. Each call is skipped if videoPlayer is null at that moment.
        if (videoPlayer != null) {
            EffectState effectState = new EffectState(null, null, 7);
            ((PlaybackListener) videoPlayer).setEffects(effectState);
        }
        PlaybackErrorPublisher player = editor.videoPlayer;
        if (player != null) {
            EmptyList emptyList = EmptyList.INSTANCE;
            ((PlaybackListener) player).setEffects(-1, emptyList);
        }
        // The player changes above happen right away in both cases; with dispatch, only the
        // repository and session reset goes through dispatchAction, whose timing decides when it
        // runs.
        if (dispatch) {
            editor.dispatchAction(new ActionLambda(editor, 21, action));
        } else {
            action.invoke();
        }
        return Unit.INSTANCE;
    }
}
