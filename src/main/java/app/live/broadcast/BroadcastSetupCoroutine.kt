/*
 * Builds CreateBroadcastParams from a fixed title, the stored about_me text (or fixed fallback
 * text when it is null) and the stored comments_allowed flag (true when null), then collects the
 * resulting flow with an EventDispatcher given the view model, 9 and this scope.
 */
package app.live.broadcast

import kotlinx.coroutines.CoroutineScope
import app.events.EventDispatcher
import com.app.ellatro.features.live.broadcast.presentation.viewmodel.LiveViewModel
import live.broadcast.CreateBroadcastParams

suspend fun CoroutineScope.broadcastSetupCoroutine(viewModel: LiveViewModel) {
    viewModel.stageConfig.D(
        CreateBroadcastParams(
            "title is must else it will throw error",
            viewModel.dataStore.readValue("about_me")
                ?: "description is must else it will throw error",
            viewModel.dataStore.getBoolean("comments_allowed") ?: true
        )
    ).collect(EventDispatcher(viewModel, 9, this))
}
