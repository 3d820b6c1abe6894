/*
 * Coroutine body that redraws a SoundWaveView. When run, it passes the incoming result to
 * ComposeUiUtils.throwIfFailed, then invalidates the view and finishes with Unit without
 * suspending. create binds a fresh copy with the same view to a new continuation, and invoke
 * builds that copy and runs its body immediately.
 */
package app.timeline2;

import app.profile.ui.ComposeUiUtils;

import com.fenriro.android.sdk.ve.timeline.music.widget.SoundWaveView;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SoundWaveInvalidateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SoundWaveView view;

    public SoundWaveInvalidateCoroutine(SoundWaveView view, Continuation continuation) {
        // Arity 2 matches the two arguments, scope and continuation, that invoke receives.
        super(2, continuation);
        this.view = view;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SoundWaveInvalidateCoroutine(this.view, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SoundWaveInvalidateCoroutine invokeSuspend = (SoundWaveInvalidateCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        invokeSuspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeUiUtils.throwIfFailed(obj);
        this.view.invalidate();
        return Unit.INSTANCE;
    }
}
