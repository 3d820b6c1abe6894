package Jb;

import androidx.media3.common.audio.SonicAudioProcessor;

import java.nio.ByteBuffer;

/**
 * media3's SonicAudioProcessor under an invented name (written from app.pip.source.PipAudioRenderers): b the output
 * sample rate it sets before the chain is configured; the rest handed on to media3's processor.
 */
public final class I_2 implements androidx.media3.common.audio.AudioProcessor {
    public final SonicAudioProcessor processor = new SonicAudioProcessor();
    public int b = SonicAudioProcessor.SAMPLE_RATE_NO_CHANGE;

    @Override
    public AudioFormat configure(AudioFormat inputAudioFormat) throws UnhandledAudioFormatException {
        processor.setOutputSampleRateHz(b);
        return processor.configure(inputAudioFormat);
    }

    @Override
    public boolean isActive() {
        return processor.isActive();
    }

    @Override
    public void queueInput(ByteBuffer inputBuffer) {
        processor.queueInput(inputBuffer);
    }

    @Override
    public void queueEndOfStream() {
        processor.queueEndOfStream();
    }

    @Override
    public ByteBuffer getOutput() {
        return processor.getOutput();
    }

    @Override
    public boolean isEnded() {
        return processor.isEnded();
    }

    @Override
    public void flush() {
        processor.flush();
    }

    @Override
    public void reset() {
        processor.reset();
    }
}
