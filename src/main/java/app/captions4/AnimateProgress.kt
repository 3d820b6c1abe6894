/*
 * Emits simulated progress values 1 to 99 on progressFlow, each after a delay that grows as the
 * value nears 100.
 */
package app.captions4

import android.util.Log
import app.util2.CommonUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal suspend fun CaptionsProcessor.animateProgress(scope: CoroutineScope) {
    var emulated = 1
    while (emulated < 100) {
        Log.d("CaptionsProcessor", "Animated progress = $emulated")
        // Progress slows down as it gets closer to 100
        val delayTime = when {
            // With pollIntervalMs = 100, values 1–49 wait 100 ms, 50–79 wait 200, 80–89 wait 500
            // and 90–99 wait 1000.
            emulated < 50 -> pollIntervalMs

            emulated < 80 -> pollIntervalMs * 2

            emulated < 90 -> pollIntervalMs * 5

            else -> pollIntervalMs * 10
        }
        delay(delayTime)
        // An inactive scope skips the emit, but the count still advances.
        if (CommonUtils.isScopeActive(scope)) {
            progressFlow.emit(emulated)
        }
        emulated++
    }
}
