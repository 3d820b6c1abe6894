package app.timeline2;

import app.haptics.AudioSampleData;
import app.haptics.WaveformDownsampleJob;

import com.fenriro.android.sdk.ve.timeline.music.widget.SoundWaveView;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Missing from the first commit; written from its caller (SoundWaveView.recalculateBlocks, launched in the view's
 * scope): the wave's blocks are the samples' mean loudness over the shown part of the sound (from startTime, endTime
 * long, of a sound duration long), one per block (WaveformDownsampleJob, the tree's own downsampler); the view keeps
 * them as its amplitudes and redraws: the first commit's SoundWaveInvalidateCoroutine, launched on the main dispatcher
 * (the view's scope runs off the main thread).
 */
public final class WaveBlocksCoroutine implements Function2<Object, Object, Object> {
    public final SoundWaveView view;
    public final AudioSampleData samples;
    public final float blocks;

    public WaveBlocksCoroutine(SoundWaveView view, AudioSampleData samples, float blocks, Continuation continuation) {
        this.view = view;
        this.samples = samples;
        this.blocks = blocks;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        Object amplitudes = new WaveformDownsampleJob(view.getEndTime(), view.getDuration(), samples, view.getStartTime(), blocks, null)
                .invokeSuspend(Unit.INSTANCE);
        view.setAmplitudes((List<Float>) amplitudes);
        kotlinx.coroutines.BuildersKt.launch(view, kotlinx.coroutines.Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT,
                new SoundWaveInvalidateCoroutine(view, null));
        return Unit.INSTANCE;
    }
}
