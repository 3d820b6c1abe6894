/*
 * Reports whether more than the default animation duration has passed since lastTickMs, measured
 * on the monotonic clock that counts from boot.
 */
package app.haptics;

import android.os.SystemClock;

import app.dialog.AnimationDuration;
import app.dialog.AnimationDefaults;

public final class IntervalGate implements TimeGate {
    public final AnimationDuration config;
    /**
     * Public and starting at 0, so until a caller sets it the check measures from boot.
     */
    public long lastTickMs;

    public IntervalGate() {
        AnimationDuration animationDuration = AnimationDefaults.DEFAULT_DURATION;
        this.config = AnimationDefaults.DEFAULT_DURATION;
    }

    public final boolean hasIntervalElapsed() {
        // The comparison is strict: with a 300 ms duration and lastTickMs 1000, a clock value of
        // 1300 gives false and 1301 gives true.
        return SystemClock.elapsedRealtime() - this.lastTickMs > this.config.getMilliseconds();
    }
}
