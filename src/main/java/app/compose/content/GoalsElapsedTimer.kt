/*
 * Writes the milliseconds elapsed since the goals were set into a Compose state once a second,
 * until the calling coroutine is cancelled.
 */
package app.compose.content

import androidx.compose.runtime.MutableLongState
import com.ellatro.core.data.live.model.LiveStreamGoalsResultModel
import kotlinx.coroutines.delay

class GoalsElapsedTimer(
        private val goalsResult: LiveStreamGoalsResultModel,
        private val goalsPresenter: MutableLongState,
) {

    suspend fun run() {
        while (true) {
            // Compares goalsSetTime with the wall clock as epoch milliseconds: set at 1,000 and
            // now 4,500 gives 3,500.
            val elapsed = System.currentTimeMillis() - goalsResult.goalsSetTime.toLong()
            goalsPresenter.longValue = elapsed

            // The loop has no exit condition; cancellation is thrown here and is what ends it.
            delay(1000)
        }
    }
}
