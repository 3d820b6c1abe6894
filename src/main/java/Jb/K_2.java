package Jb;

import androidx.media3.common.audio.BaseAudioProcessor;

import java.nio.ByteBuffer;

/**
 * The PiP player's last audio processor (an invented name; written from app.pip.source.PipAudioRenderers, which makes
 * it over its callback holder, J_2): the audio goes through unchanged, in its own format.
 */
public final class K_2 extends BaseAudioProcessor {
    public final J_2 sink;

    public K_2(J_2 sink) {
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
