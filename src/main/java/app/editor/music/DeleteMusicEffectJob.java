/*
 * Coroutine body that hands one music effect to the editor's replaceEffect and does nothing else.
 * invoke creates a new instance bound to the given completion and runs invokeSuspend directly. The
 * body never suspends, so replaceEffect has finished when invoke returns Unit.
 */
package app.editor.music;

import com.fenriro.sdk.veui.domain.effects.EditorMusicEffect;

import kotlinx.coroutines.CoroutineScope;

import app.profile.ui.ComposeUiUtils;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class DeleteMusicEffectJob
extends SuspendLambda
implements Function2<Object, Object, Object> {
    public final ZenteToViewModel editor;
    public final EditorMusicEffect effect;

    public DeleteMusicEffectJob(ZenteToViewModel zenteToViewModel, EditorMusicEffect editorMusicEffect, Continuation continuation) {
        editor = zenteToViewModel;
        effect = editorMusicEffect;
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new DeleteMusicEffectJob(this.editor, this.effect, continuation);
    }

    @Override
    public final Object invoke(Object object, Object completion) {
        // The scope argument is cast but not kept, because create only copies editor and effect
        // into the new instance.
        DeleteMusicEffectJob job = (DeleteMusicEffectJob) this.create((CoroutineScope) object, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwIfFailed sees the resume value first, so replaceEffect is reached only once that
        // check returns normally.
        ComposeUiUtils.throwIfFailed(object);
        this.editor.replaceEffect(this.effect);
        return Unit.INSTANCE;
    }
}
