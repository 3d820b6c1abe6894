package com.fenriro.sdk.core.encoding;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;

/**
 * Stand-in for the video SDK's native realtime audio processor (the recorder's speed change, app.encoder's
 * AudioPullerThread and RealtimeProcessorThread). The native library is not here: the stand-in hands the samples
 * back unchanged, so recording at another speed keeps the sound at normal speed.
 */
public final class CoreAudioProcessor {
    private CoreAudioProcessor() {
    }

    /** A handle for a processor of the channel count, sample rate and time scale. */
    public static int initRealtimeProcessor(int channels, int sampleRate, float timeScale) {
        return 1;
    }

    /** The first sampleCount samples as native-order bytes. */
    public static ByteBuffer realTimeProcessBuffer(int handle, int sampleCount, ShortBuffer samples, boolean isLast) {
        ByteBuffer out = ByteBuffer.allocateDirect(sampleCount * 2).order(ByteOrder.nativeOrder());
        ShortBuffer view = samples.duplicate();
        view.rewind();
        view.limit(Math.min(sampleCount, view.capacity()));
        out.asShortBuffer().put(view);
        return out;
    }
}
