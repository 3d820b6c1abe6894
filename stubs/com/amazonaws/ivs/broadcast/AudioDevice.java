// Stands in for com.amazonaws.ivs.broadcast.AudioDevice of the Amazon IVS broadcast SDK (not served): a Device that
// carries PCM audio, its sample formats and the callback of its levels.
package com.amazonaws.ivs.broadcast;

import java.nio.ByteBuffer;

public abstract class AudioDevice extends Device {
    public enum Format { INT16, FLOAT32 }

    public interface StatsCallback {
        void op(float peak, float rms);
    }

    /** Hands PCM samples to the device; answers how many it took. */
    public abstract int appendBuffer(ByteBuffer samples, long samplesCount, long presentationTime);

    public abstract void configure(int channelCount, BroadcastConfiguration.AudioSampleRate sampleRate, Format format);

    public abstract void setGain(Float gain);

    public abstract void setStatsCallback(StatsCallback callback);
}
