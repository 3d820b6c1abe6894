package Jb;

import androidx.media3.common.audio.BaseAudioProcessor;

import java.nio.ByteBuffer;

/**
 * The PiP player's last audio processor (app.pip.source.PipAudioRenderers makes
 * it over its callback holder, ProcessedAudioSink): the audio goes through unchanged, in its own format.
 */
public final class PassThroughAudioProcessor extends BaseAudioProcessor {
    public final ProcessedAudioSink sink;

    public PassThroughAudioProcessor(ProcessedAudioSink sink) {
        this.sink = sink;
    }

    @Override
    protected AudioFormat onConfigure(AudioFormat inputAudioFormat) {
        return inputAudioFormat;
    }

    @Override
    public void queueInput(ByteBuffer inputBuffer) {
        int remaining = inputBuffer.remaining();
        if (remaining == 0) {
            return;
        }
        replaceOutputBuffer(remaining).put(inputBuffer).flip();
    }
}
