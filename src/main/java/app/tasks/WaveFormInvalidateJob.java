/*
 * Coroutine body that asks the waveform seekbar to redraw once and then finishes. invoke builds a
 * fresh instance bound to the same seekbar through create, then runs invokeSuspend with Unit. The
 * body never suspends.
 */
package app.tasks;

import com.app.ellatro.features.custom.views.AudioWaveFormSeekbar;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class WaveFormInvalidateJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AudioWaveFormSeekbar waveformSeekbar;

    public WaveFormInvalidateJob(AudioWaveFormSeekbar audioWaveFormSeekbar, Continuation continuation) {
        super(2, continuation);
        this.waveformSeekbar = audioWaveFormSeekbar;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new WaveFormInvalidateJob(waveformSeekbar, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        return ((WaveFormInvalidateJob) create((CoroutineScope) obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, so invalidate runs only on a
        // successful start.
        ResultKt.throwOnFailure(result);
        // invalidate only schedules a redraw, and the drawing itself happens on a later frame.
        waveformSeekbar.invalidate();
        return Unit.INSTANCE;
    }
}
