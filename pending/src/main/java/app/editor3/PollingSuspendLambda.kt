package app.editor3

import app.live.actions.ActionLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

internal suspend fun PollingLauncher.poll(coroutineScope: CoroutineScope) {
    // Posts one ActionLambda per pass until the scope stops being active.
    while (coroutineScope.isActive) {
        post(
            ActionLambda(
                this,
                20, coroutineScope
            )
        )
        com.bumptech.glide.c_2.F(33L)
    }
}
