package app.compose.content

import Z.e1_2
import Z.m0_2
import com.ellatro.core.data.live.model.LiveStreamGoalsResultModel
import kotlinx.coroutines.delay

class GoalsElapsedTimer(
        private val goalsResult: LiveStreamGoalsResultModel,
        private val goalsPresenter: m0_2,
) {

    suspend fun run() {
        // This loop never exits by itself. It stops only when its coroutine is cancelled during
        // delay.
        while (true) {
            // Elapsed time is recomputed each tick, so drift from delay does not accumulate.
            val elapsed = System.currentTimeMillis() - goalsResult.goalsSetTime.toLong()
            (goalsPresenter as e1_2).k(elapsed)

            delay(1000)
        }
    }
}
