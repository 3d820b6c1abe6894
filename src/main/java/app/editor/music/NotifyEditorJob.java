/*
 * Coroutine body that posts a OneShotValue holding LoadingStatus.ready to the editor's view state.
 * invoke creates a fresh instance for the given completion and runs invokeSuspend immediately.
 * postValue is used rather than a direct set, so the update is queued for delivery and does not
 * have to be made on a particular thread.
 */
package app.editor.music;

import kotlinx.coroutines.CoroutineScope;

import app.profile.ui.ComposeUiUtils;

import app.dialog.OneShotValue;

import effects.LoadingStatus;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class NotifyEditorJob
extends SuspendLambda
implements Function2<Object, Object, Object> {
    public final ZenteToViewModel editor;

    public NotifyEditorJob(ZenteToViewModel zenteToViewModel, Continuation continuation) {
        editor = zenteToViewModel;
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new NotifyEditorJob(this.editor, continuation);
    }

    @Override
    public final Object invoke(Object object, Object completion) {
        // Only the editor is carried into the new instance, and the scope argument is cast and
        // then discarded.
        NotifyEditorJob job = (NotifyEditorJob) this.create((CoroutineScope) object, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeUiUtils.throwIfFailed(object);
        this.editor.getViewState().postValue(new OneShotValue(LoadingStatus.ready));
        return Unit.INSTANCE;
    }
}
