package app.video2;

import app.haptics.Rational;

import coroutines.MathUtils;

import O9.TrackEffect;

import eg.Intrinsics;

import java.util.ArrayList;
import java.util.List;

/** Helpers that walk track-effect ranges against a time window (video trim/concat). */
public abstract class RangeUtils {
    public static final Rational DEFAULT_BACKOFF = new Rational(1000L, 1L);

    /** Handles effects overlapping the window [leftTrim, leftTrim + duration]. */
    public static List<TrackEffect> clipBetween(Iterable<TrackEffect> $this$clipBetween, long duration, long leftTrim) {
        Intrinsics.E($this$clipBetween, "<this>");
        List<TrackEffect> clipped = new ArrayList<>();
        for (TrackEffect effect : $this$clipBetween) {
            // Effects whose S or T equals Integer.MAX_VALUE are skipped entirely.
            if (effect.S != Integer.MAX_VALUE && effect.T != Integer.MAX_VALUE) {
                // Calculate the start and end times of the overlap
                long overlapStart = Math.max(leftTrim, effect.R);
                long overlapEnd = Math.min(leftTrim + duration, effect.U);
                // Only a positive-length overlap counts; ranges that merely touch the window are
                // ignored.
                if (overlapEnd - overlapStart > 0L) {
                    clipped.add(new TrackEffect(overlapStart - leftTrim, effect.S + (long) ((overlapStart - effect.R) * effect.speedFactor()), effect.S + (long) ((overlapEnd - effect.R) * effect.speedFactor()), overlapEnd - leftTrim));
                }
            }
        }
        return clipped;
    }

    /** Handles effects that end at or after [leftTrim], shifted left by [leftTrim] and limited to [duration]. */
    public static List<TrackEffect> clipFrom(Iterable<TrackEffect> $this$clipFrom, long duration, long leftTrim) {
        Intrinsics.E($this$clipFrom, "<this>");
        List<TrackEffect> clipped = new ArrayList<>();
        for (TrackEffect effect : $this$clipFrom) {
            long start = effect.S;
            long end = effect.T;
            if (start == Integer.MAX_VALUE || end == Integer.MAX_VALUE) continue;
            // Effects whose U lies before leftTrim are skipped.
            if (leftTrim <= effect.U) {
                // The start is moved into window time. With leftTrim 2000, R = 500 gives 0 and R =
                // 3000 gives 1000.
                long newStart = Math.max(effect.R, leftTrim) - leftTrim;
                newStart = MathUtils.q(newStart, 0L, duration);
                long newEnd = MathUtils.q(effect.U - leftTrim, 0L, duration);
                clipped.add(new TrackEffect(newStart, effect.S + (long) ((newStart + leftTrim - effect.R) * effect.speedFactor()), effect.S + (long) ((newEnd + leftTrim - effect.R) * effect.speedFactor()), newEnd));
            }
        }
        return clipped;
    }

    /** Applies {@link #clipBetween} to the window starting at 0 with the given duration. */
    public static List<TrackEffect> clipTo(Iterable<TrackEffect> $this$clipTo, long duration) {
        // Equivalent to the window [0, duration] with no left trim.
        return clipBetween($this$clipTo, duration, 0L);
    }
}
