/*
 * A single FlowCollector that routes each emitted value to one screen or view model, chosen by the
 * integer signal passed at construction. The viewModel argument is untyped and is cast to the
 * class each signal expects, so a mismatched pair throws ClassCastException on the first emission.
 * The signals cover wallet loading, timeline seeking, timeline thumbnails, captions dismissal,
 * auto-cut output, theme loading, video upload and socket message parsing. Each instance serves
 * one flow, as WalletLoader does with signal 0.
 */
package app.presentation.events

import android.graphics.Bitmap
import android.net.Uri
import android.util.Log
import androidx.lifecycle.lifecycleScope
import app.autocut2.AutoCutViewModel
import app.autocut.ThemesLoadFailed
import app.autocut.data.AutoCutResult
import app.autocut.data.ThemeLoadError
import app.autocut.data.ThemeLoadProgress
import app.autocut.data.ThemeLoadState
import app.autocut.data.ThemeLoadSuccess
import app.autocut.processing.AutoCutProcessor
import app.calrolia.ObjectEffectEditorFragment
import app.captions.CaptionsBottomSheet
import captions.DiscardCaptionsEvent
import app.captions3.EffectEditorFragment
import app.creator.ui.FragmentRef
import app.creator.ui.CreateVideoFragmentBase
import app.creator.ui.SelectedVideoUploader
import app.dialog.BaseFragment
import app.logging.Logger
import app.effects.controller.PlaybackListener as TimelinePlayer
import app.socket.SocketMessageMapper
import app.sticker.flow.TimelineBaseViewModel
import app.wallet.mapper.toCoinsWallet
import com.app.ellatro.R
import auth.result.ApiResult
import auth.result.ApiResultSuccess
import auth.result.LoadingState
import com.app.ellatro.features.wallet.presentation.viewmodel.WalletViewModel
import com.fenriro.sdk.veui.ui.widget.timeline.TimelineContainerView
import com.google.gson.JsonObject
import com.ellatro.core.data.socket.model.SocketParsedMessage
import com.ellatro.core.data.socket.model.SocketReceivedMessage
import com.ellatro.core.data.wallet.model.WalletResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlin.math.abs

/**
 * Handled signals are 0 to 9; for any other value emit does nothing.
 */
class EventHandler(private val viewModel: Any, private val signal: Int) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (signal) {
            0 -> {
                viewModel as WalletViewModel
                // While loading, the state is rebuilt with the same name, wallet and error and its
                // last argument set to true. Results other than loading and success leave the
                // state unchanged.
                when (val result = value as ApiResult<*>) {
                    is LoadingState<*> -> {
                        viewModel.uiState.update { WalletScreenUiState(it.name, it.coinsWallet, it.error, true) }
                    }

                    is ApiResultSuccess<*> -> {
                        // A null payload leaves the state as it was.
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
                viewModel as TimelineBaseViewModel<*>
                // Runs on every emission, even when the seek below is skipped.
                viewModel.updateRemovable()
                val position = (value as Number).toInt()

                // small position changes are ignored
                val shift = abs(position - viewModel.selectedTimelineIndex)
                // The threshold is 33 units from the last stored index. With the index at 100, a
                // new position of 120 is ignored, while 140 seeks and becomes the new reference.
                if (shift >= 33) {
                    // The seek happens only when a player exists, but the index and the position
                    // are updated either way.
                    viewModel.mediaPlayer?.let { (it as TimelinePlayer).seekTo(position) }
                    viewModel.selectedTimelineIndex = position
                    viewModel.timelinePosition.value = position
                }
            }

            // Signals 2, 4 and 5 all forward thumbnails; updateThumbs chooses the fragment type by
            // signal.
            2 -> {
                @Suppress("UNCHECKED_CAST")
                updateThumbs(value as Map<android.os.ParcelUuid, List<Bitmap?>>)
            }

            3 -> {
                viewModel as CaptionsBottomSheet
                // A true closeCaptionsScreen dismisses the whole sheet; otherwise only the dialog
                // currently shown, if any, is closed.
                if ((value as DiscardCaptionsEvent).closeCaptionsScreen) {
                    viewModel.dismissSheet()
                } else {
                    viewModel.dialog?.dismiss()
                }
            }

            4 -> {
                @Suppress("UNCHECKED_CAST")
                updateThumbs(value as Map<android.os.ParcelUuid, List<Bitmap?>>)
            }

            5 -> {
                @Suppress("UNCHECKED_CAST")
                updateThumbs(value as Map<android.os.ParcelUuid, List<Bitmap?>>)
            }

            // Forwards each result unchanged to the processor's output flow.
            6 -> {
                (viewModel as AutoCutProcessor).output.emit(value as AutoCutResult)
            }

            7 -> {
                viewModel as AutoCutViewModel
                val state = value as ThemeLoadState
                Log.d("AutoCut", "Received new state = $state")
                when (state) {
                    is ThemeLoadProgress -> viewModel.progressState.value = state.progress

                    is ThemeLoadSuccess -> {
                        Log.d("AutoCut", "Themes received")
                        val themes = state.themes
                        Log.d("AutoCut", "Handle themes = $themes")
                        // An empty theme list is logged but leaves the current themes and
                        // selection untouched; otherwise the first theme is selected.
                        if (themes.isNotEmpty()) {
                            viewModel.themes = themes
                            viewModel.selectTheme(themes.first() as app.autocut.data.AutoCutTheme)
                        }
                    }

                    is ThemeLoadError -> {
                        Log.e("AutoCut", "Error while loading themes - ${state.message}")
                        // Reports the failure through resultState; other state types are ignored.
                        viewModel.resultState.value = ThemesLoadFailed
                    }

                    else -> {}
                }
            }

            8 -> {
                val uri = value as Uri
                ((viewModel as CreateVideoFragmentBase).session as FragmentRef?)?.let { ref ->
                    val fragment = ref.fragment
                    // A null session skips the upload. The upload runs on the main dispatcher in
                    // the fragment's lifecycle scope, so it is cancelled when that lifecycle ends.
                    fragment.lifecycleScope.launch(Dispatchers.Main) {
                        SelectedVideoUploader(fragment, uri, null).invokeSuspend(Unit)
                    }
                }
            }

            9 -> {
                val message = value as String
                Logger.log("[WS] inside map", message)
                // Empty messages are logged but not parsed.
                if (message.isNotEmpty()) {
                    viewModel as SocketMessageMapper
                    val socketMessage = viewModel.gson.fromJson(message, SocketReceivedMessage::class.java)
                    // Events named live:updates are dropped. For every other event the data field
                    // is parsed again as a JSON object, then serialised back to a string and
                    // relayed with its event name.
                    if (socketMessage.event != "live:updates") {
                        val jsonObject = viewModel.gson.fromJson(socketMessage.data, JsonObject::class.java)
                        viewModel.trackRelay.emit(SocketParsedMessage(socketMessage.event, jsonObject.toString()))
                    }
                }
            }
        }
    }

    /**
     * Casts viewModel according to signal and sets the thumbnails on its cached timeline view.
     * Signal 2 expects an ObjectEffectEditorFragment, signal 4 an EffectEditorFragment, and any
     * other signal, which from emit can only be 5, expects a BaseFragment.
     */
    fun updateThumbs(map: Map<android.os.ParcelUuid, List<Bitmap?>>) {
        when (signal) {
            2 -> {
                viewModel as ObjectEffectEditorFragment
                val timelineView = viewModel.findViewCached(R.id.timeline) as TimelineContainerView
                timelineView.setThumbs(map)
            }

            4 -> {
                viewModel as EffectEditorFragment
                val timelineView = viewModel.findViewCached(R.id.timeline) as TimelineContainerView
                timelineView.setThumbs(map)
            }

            else -> {
                viewModel as BaseFragment
                val timelineView = viewModel.findViewCached(R.id.timeline) as TimelineContainerView
                timelineView.setThumbs(map)
            }
        }
    }
}
