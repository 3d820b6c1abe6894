/*
 * Coroutine body that takes snapshots of the view model's clips and transition clips as lists and
 * passes both to saveEditorState on the editor session helper. The body never suspends, so each
 * run finishes in one step and returns Unit.
 */
package app.trimmer;

import app.editor3.EditorEvents;
import app.editor3.EditorSessionHelper;
import app.profile.ui.ComposeUiUtils;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.List;

public final class EffectsRefreshContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object result;
    public final VideoTrimmerViewModel viewModel;

    public EffectsRefreshContinuation(VideoTrimmerViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each launch gets a fresh instance that holds the CoroutineScope receiver in result, so
        // no state carries over between runs.
        EffectsRefreshContinuation effectsRefreshContinuation = new EffectsRefreshContinuation(this.viewModel, continuation);
        effectsRefreshContinuation.result = obj;
        return effectsRefreshContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke returns Unit without looking at invokeSuspend's value. That value is always Unit
        // because the body has no suspension point.
        EffectsRefreshContinuation effectsRefreshContinuation = (EffectsRefreshContinuation) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        effectsRefreshContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeUiUtils.throwIfFailed(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.result;

        VideoTrimmerViewModel viewModel = this.viewModel;
        EditorEvents events = viewModel.editorSessionHelper;
        // toList builds new lists, so later edits to the view model's collections do not change
        // what is saved. editorSessionHelper is typed as EditorEvents, and the cast below throws
        // ClassCastException for any implementation other than EditorSessionHelper.
        List localClips = CollectionsKt.toList((Iterable) viewModel.getClips());
        List transitionClips = CollectionsKt.toList((Iterable) viewModel.getTransitionClips());
        ((EditorSessionHelper) events).saveEditorState(localClips, transitionClips);

        return Unit.INSTANCE;
    }
}
