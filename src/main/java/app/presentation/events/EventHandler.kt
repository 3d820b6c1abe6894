package app.presentation.events

import app.logging.Logger
import app.socket.SocketMessageMapper
import app.wallet.mapper.toCoinsWallet
import com.google.gson.JsonObject
import com.ellatro.core.data.socket.model.SocketParsedMessage
import com.ellatro.core.data.socket.model.SocketReceivedMessage
import auth.result.ApiResult
import auth.result.ApiResultSuccess
import auth.result.LoadingState
import com.app.ellatro.features.wallet.presentation.viewmodel.WalletViewModel
import com.ellatro.core.data.wallet.model.WalletResponse
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * Minimal form of the first commit's EventHandler (which stays in pending/: its other signals serve the editor,
 * timeline and captions screens, which are not in the build): signal 0, the wallet's answer into WalletViewModel's
 * state, copied as it stands, signal 1, a timeline view model's seek request into its player and position (the
 * first commit's, its player read as the editor's player), signal 2, the object-effect editor's thumbnails onto its timeline, and signal 9, the live socket's texts mapped into parsed messages (the socket session's
 * job runs it); the other signals throw.
 */
class EventHandler(private val viewModel: Any, private val signal: Int) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (signal) {
            0 -> {
                viewModel as WalletViewModel
                // Only Loading and Success change state. Other results are ignored.
                when (val result = value as ApiResult<*>) {
                    is LoadingState<*> -> {
                        viewModel.uiState.update { WalletScreenUiState(it.name, it.coinsWallet, it.error, true) }
                    }

                    is ApiResultSuccess<*> -> {
                        // A null response body leaves the UI state untouched.
                        val response = result.data as WalletResponse?
                        if (response != null) {
                            val wallet = toCoinsWallet(response.result)
                            viewModel.uiState.update {
                                WalletScreenUiState.`copy$default`(it, viewModel.session().userName, wallet, 0)
                            }
                        }
                    }

                    else -> {}
                }
            }

            1 -> {
                viewModel as app.sticker.flow.TimelineBaseViewModel<*>
                // Runs on every emission, including positions ignored below.
                viewModel.updateRemovable()
                val position = (value as Number).toInt()

                // small position changes are ignored
                val shift = kotlin.math.abs(position - viewModel.selectedTimelineIndex)
                // Only jumps of 33 or more from the selected index seek and update state. For
                // example, with 100 selected, 120 is ignored and 140 seeks.
                if (shift >= 33) {
                    viewModel.mediaPlayer?.let { (it as app.effects.controller.PlaybackListener).seekTo(position) }
                    viewModel.selectedTimelineIndex = position
                    viewModel.timelinePosition.value = position
                }
            }

            9 -> {
                val message = value as String
                Logger.log("[WS] inside map", message)
                // Empty messages are skipped before any JSON parsing.
                if (message.isNotEmpty()) {
                    viewModel as SocketMessageMapper
                    val socketMessage = viewModel.gson.fromJson(message, SocketReceivedMessage::class.java)
                    // live:updates messages are dropped. Others have their data parsed as a JSON
                    // object and re-serialized before relaying.
                    if (socketMessage.event != "live:updates") {
                        val jsonObject = viewModel.gson.fromJson(socketMessage.data, JsonObject::class.java)
                        viewModel.trackRelay.emit(SocketParsedMessage(socketMessage.event, jsonObject.toString()))
                    }
                }
            }

            2 -> {
                // The object-effect editor's thumbnails (the first commit's updateThumbs, signal 2) onto its timeline.
                viewModel as app.calrolia.ObjectEffectEditorFragment
                val timelineView = viewModel.findViewCached(com.app.ellatro.R.id.timeline) as com.fenriro.sdk.veui.ui.widget.timeline.TimelineContainerView
                @Suppress("UNCHECKED_CAST")
                timelineView.setThumbs(value as Map<android.os.ParcelUuid, List<android.graphics.Bitmap?>>)
            }

            else -> throw UnsupportedOperationException("EventHandler signal $signal is not in the build")
        }
    }
}
