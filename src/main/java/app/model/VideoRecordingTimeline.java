/*
 * Keeps recorded video sources on a stack and answers duration questions about them: the raw
 * total, whether that total meets the minimum given at construction, and a total weighted by each
 * source's speed. Each query walks all the sources again instead of caching a sum, so the results
 * follow any push or pop made on the public stack.
 */
package app.model;

import app.audio.VideoSource;

import java.util.List;
import java.util.Stack;

import kotlin.jvm.internal.Intrinsics;
import lg.u_2;
import s2.b_2;

/**
 * Video timeline in milliseconds.
 * */
public final class VideoRecordingTimeline {

    /**
     * Public and mutable, so callers add and remove sources directly, and equals and hashCode read
     * whatever it holds at the time of the call.
     */
    public final Stack<VideoSource> stack = new Stack<>();
    public final long minDuration;

    /**
     * @param minDuration minimum time required for the video
     * @throws IllegalArgumentException if minDuration is negative
     * */
    public VideoRecordingTimeline(long minDuration) {
        if (minDuration < 0) {
            throw new IllegalArgumentException(
                    "Invalid 'minDuration' = " + minDuration + ", cannot be negative!");
        }
        this.minDuration = minDuration;
    }

    public boolean isMinDurationReached() {
        // Each raw duration is cast to int before it is added. A minDuration of 0 counts as
        // reached even when the stack is empty.
        int duration = 0;
        for (VideoSource source : (List<VideoSource>) u_2.i2(stack)) {
            duration += (int) source.getDurationMs();
        }
        return duration >= minDuration;
    }

    public long getTotalDuration() {
        int duration = 0;
        for (VideoSource source : (List<VideoSource>) u_2.i2(stack)) {
            duration += (int) source.getDurationMs();
        }
        return duration;
    }

    public long getAdjustedDuration() {
        // Each duration is multiplied by its speed before summing, and the fraction is dropped
        // only once at the end: 1,000 ms at 1.5 plus 1,000 ms at 0.5 gives 2,000.
        double total = 0;
        for (VideoSource source : (List<VideoSource>) u_2.i2(stack)) {
            total += (double) source.getDurationMs() * source.getSpeed();
        }
        return (long) total;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VideoRecordingTimeline)) {
            return false;
        }
        VideoRecordingTimeline timeline = (VideoRecordingTimeline) other;
        return Intrinsics.areEqual(stack, timeline.stack)
                && minDuration == timeline.minDuration;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(minDuration) + stack.hashCode() * 31;
    }

    @Override
    public String toString() {
        return b_2.j(new StringBuilder("VideoRecordingTimeline(stack=").append(stack).append(", minDurationMs="), minDuration, ')');
    }
}
