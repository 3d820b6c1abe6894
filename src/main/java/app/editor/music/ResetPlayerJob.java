/*
 * Coroutine body that stops the editor's playback and moves the player back to position 0. create
 * records the launching scope on the new instance. invoke then runs invokeSuspend synchronously,
 * and the body does not suspend. The editor is used through its TimelineBaseViewModel type, which
 * ZenteToViewModel must extend for the assignment to compile.
 */
package app.editor.music;

import kotlinx.coroutines.CoroutineScope;

import app.profile.ui.ComposeUiUtils;

import app.sticker.flow.TimelineBaseViewModel;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ResetPlayerJob
extends SuspendLambda
implements Function2<Object, Object, Object> {
    public final ZenteToViewModel editor;
    public Object scope;

    public ResetPlayerJob(ZenteToViewModel zenteToViewModel, Continuation continuation) {
        editor = zenteToViewModel;
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        ResetPlayerJob resetPlayerJob = new ResetPlayerJob(this.editor, continuation);
        // Storing the scope here is the only way it reaches invokeSuspend, because the constructor
        // takes only the editor and completion.
        resetPlayerJob.scope = object;
        return resetPlayerJob;
    }

    @Override
    public final Object invoke(Object object, Object completion) {
        ResetPlayerJob job = (ResetPlayerJob) this.create((CoroutineScope) object, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeUiUtils.throwIfFailed(object);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        TimelineBaseViewModel viewModel = this.editor;
        // Play state is cleared before seeking, so the seek to 0 happens while playback is off.
        viewModel.setPlayState(false, false);
        viewModel.seekPlayer(0);
        return Unit.INSTANCE;
    }
}
