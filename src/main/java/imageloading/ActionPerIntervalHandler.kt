package imageloading

import android.os.SystemClock

/**
 * Missing from the first commit, written from its callers (the camera overlay keeps it; the record button's touch
 * handler asks it before acting and then stamps the tick): lets an action run at most once per [intervalMs].
 */
class ActionPerIntervalHandler(val intervalMs: Long) {
    @JvmField var lastTickMs: Long = 0L

    fun hasIntervalElapsed(): Boolean = lastTickMs == 0L || SystemClock.elapsedRealtime() - lastTickMs >= intervalMs
}
