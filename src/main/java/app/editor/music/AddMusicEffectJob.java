/*
 * Coroutine body that adds one music effect to the editor. It reads the editor's current effects,
 * combines them with the effect through lg.u_2.T1, and passes the result to applyEffects with
 * false. It then reports the effect to effectTracker and passes it to updateEqualizer. invoke
 * builds a fresh copy through create and runs invokeSuspend at once. The body has no suspension
 * point, so one call does all of this before it returns Unit.
 */
package app.editor.music;

import com.fenriro.sdk.veui.domain.effects.EditorMusicEffect;

import java.util.Collection;

import kotlinx.coroutines.CoroutineScope;

import app.profile.ui.ComposeUiUtils;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class AddMusicEffectJob
extends SuspendLambda
implements Function2<Object, Object, Object> {
    public final ZenteToViewModel editor;
    public final EditorMusicEffect effect;

    public AddMusicEffectJob(ZenteToViewModel zenteToViewModel, EditorMusicEffect editorMusicEffect, Continuation continuation) {
        editor = zenteToViewModel;
        effect = editorMusicEffect;
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new AddMusicEffectJob(this.editor, this.effect, continuation);
    }

    @Override
    public final Object invoke(Object object, Object completion) {
        // create binds a new instance to the caller's completion, so each invoke runs on its own
        // continuation and this object's fields are only read.
        AddMusicEffectJob job = (AddMusicEffectJob) this.create((CoroutineScope) object, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeUiUtils.throwIfFailed(object);
        ZenteToViewModel editor = this.editor;
        Collection effects = (Collection) editor.getEffects();
        EditorMusicEffect effect = this.effect;
        // applyEffects runs first so the tracker and equalizer see the effect after it is already
        // in the editor's list.
        editor.applyEffects(lg.u_2.T1(effect, effects), false);
        editor.effectTracker.onEffectApplied(effect);
        editor.updateEqualizer(effect);
        return Unit.INSTANCE;
    }
}
