/*
 * Ends a recording when AudioRecord reports its notification marker. It stops the recorder, cuts
 * audioData to at most maxFrames times 4 bytes while holding the recorder's lock, and then runs
 * the callback.
 */
package app.audio2;

import app.actions.DispatchLambda;

import android.media.AudioRecord;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.ArraysKt;

import kotlin.ranges.IntRange;

import kotlin.jvm.functions.Function0;

public final class RecordingLimitListener implements AudioRecord.OnRecordPositionUpdateListener {
    public final AudioRecorder recorder;
    public final int maxFrames;
    public final Function0 callback;

    public RecordingLimitListener(AudioRecorder recorder, int maxFrames, DispatchLambda callback) {
        this.recorder = recorder;
        this.maxFrames = maxFrames;
        this.callback = callback;
    }

    @Override
    public final void onMarkerReached(AudioRecord recorder) {
        AudioRecorder aRecorder = this.recorder;
        // Stopping first cancels the read loop, and that loop checks under the same lock that its
        // scope is active before appending, so no chunk lands after the trim.
        aRecorder.stopRecording();
        // Keep only the recorded bytes up to the marker position
        synchronized (aRecorder) {
        // For example, maxFrames 1000 gives 4000: with 4100 bytes stored, indices 0 to 3999 are
        // kept, and with 3000 bytes the limit drops to 3000 and everything is kept. A limit of 0
        // gives an empty range and an empty array.
        int maxSize = maxFrames * 4;
        byte[] copy = aRecorder.audioData;
        int size = aRecorder.audioData.length;
        if (maxSize > size) {
            maxSize = size;
        }
        IntRange range = kotlin.ranges.RangesKt.until(0, maxSize);
        Intrinsics.checkNotNullParameter(copy, "<this>");
        aRecorder.audioData = range.isEmpty() ? new byte[0] : ArraysKt.copyOfRange(copy, 0, range.getLast() + 1);
        }
        // Runs after the lock is released, so the callback sees the trimmed data.
        this.callback.invoke();
    }

    @Override
    public final void onPeriodicNotification(AudioRecord recorder) {
    }
}
