/*
 * Keeps the state of ZenteToViewModel.resolveEffectData across a suspension: invokeSuspend stores
 * the resumed value and calls that method again with this object.
 */
package app.editor.music;

import com.fenriro.sdk.veui.domain.effects.EditorMusicEffect;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EditorSuspendContinuation
extends ContinuationImpl {
    public Object result;
    public EditorMusicEffect effect;
    public ZenteToViewModel editor;
    public int label;
    public final ZenteToViewModel owner;

    public EditorSuspendContinuation(ZenteToViewModel zenteToViewModel, Continuation continuation) {
        owner = zenteToViewModel;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Setting the sign bit marks a resume, so the suspend method reuses this continuation
        // instead of wrapping a new one.
        this.label |= Integer.MIN_VALUE;
        return ZenteToViewModel.resolveEffectData(this.owner, null, this);
    }
}
