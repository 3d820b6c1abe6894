/*
 * Represents a remote stage participant's audio as an AudioDevice fed by native code.
 * Capture-oriented methods do nothing, except appendBuffer, which throws. Gain changes reach
 * native code only while the source is valid. RMS and peak stats arrive through dispatchStats and
 * are posted to the main thread for the registered callback. Two separate locks guard the valid
 * flag and the stats callback.
 */
package com.amazonaws.ivs.broadcast;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.nio.ByteBuffer;

class ParticipantAudioSource extends AudioDevice {
    private final Object statsCallbackLock = new Object();
    private final Object validLock = new Object();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private final Descriptor descriptor;
    private final String tag;
    private long handle;
    /**
     * Starts true and goes false only through invalidate; it is read and written under validLock.
     */
    private boolean valid;

    private StatsCallback statsCallback;

    private ParticipantAudioSource(@NonNull Descriptor descriptor, @NonNull Context context, @NonNull String tag, long handle) {
        this.descriptor = descriptor;
        this.tag = tag;
        this.handle = handle;
        this.valid = true;
    }

    @Override
    public int open() { return 0; }

    @Override
    public void configure(int channelCount, BroadcastConfiguration.AudioSampleRate sampleRate, Format format) {}

    @Override
    public void setCheckThread(TypedLambda<Boolean> checkThread) {}

    @Override
    public int appendBuffer(ByteBuffer buffer, long timestamp, long presentationTimeUs) throws UnsupportedOperationException {
        throw new UnsupportedOperationException("appendBuffer is not supported for participant audio sources.");
    }

    @Override
    public void setRotation(float radians) {}

    @Override
    public Descriptor getDescriptor() { return descriptor; }

    @Override
    public long getHandle() { return handle; }

    @Override
    public String getTag() { return tag; }

    @Override
    public void invalidate() {
        synchronized (validLock) {
            this.valid = false;
        }
    }

    @Override
    public boolean isValid() {
        synchronized (validLock) {
            return this.valid;
        }
    }

    @Override
    public void setGain(Float gain) {
        synchronized (validLock) {
            // Holding validLock across both the check and the native call means invalidate cannot
            // complete in between, so an invalidated source never forwards a gain. A null gain
            // throws NullPointerException on unboxing when the source is valid.
            if (valid)
                setGainImpl(this.handle, gain);
        }
    }

    @Override
    public void setStatsCallback(@Nullable StatsCallback callback) {
        synchronized (statsCallbackLock) {
            this.statsCallback = callback;
            // Native code learns only whether a callback is set, not the callback itself. The hint
            // is updated under the same lock as the field.
            setStatsCallbackHint(this.handle, callback != null);
        }
    }

    // Called from native code; delivers the stats to the callback on the main thread
    /** Forwards stats to the given source's callback (SourceDispatch kind 0). */
    public static void dispatchStats(ParticipantAudioSource source, float rms, float peak) {
        source.onStats(rms, peak);
    }

    private void onStats(float rms, float peak) {
        // The callback is read when the posted task runs, not when the stats arrive. A callback
        // cleared in between receives nothing, and one set in between receives the pending values.
        mainHandler.post(() -> {
            synchronized (statsCallbackLock) {
                if (statsCallback != null) {
                    statsCallback.op(rms, peak);
                }
            }
        });
    }

    private native void setGainImpl(long handle, float gain);
    private native void setStatsCallbackHint(long handle, boolean enabled);
}
