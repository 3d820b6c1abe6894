/*
 * Drives video playback through a shared PlayerController. startPlayback picks an HLS or MP4
 * source for an item and hands it to CommonUtils.playVideoSource, preloadItems queues background
 * preloads of upcoming items, and releasePlayer tears the player down. The ExoPlayer is held by
 * the controller's renderer, and stopPlayback and releasePlayer both reach it there. pendingJobs
 * is shared by preloadItems, cancelPendingJobs and releasePlayer. The companion's two selectors
 * use the same HLS extension test.
 */
package com.app.ellatro.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.media3.exoplayer.ExoPlayer
import com.app.ellatro.EllaTroApp
import com.ellatro.core.data.video.model.VideoItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import locator.ServiceLocator
import logging.Logger
import player.PlaybackController
import playback2.PlayerController
import app.live.player.PlayerBackend
import app.live.player.VideoFormat
import app.util2.CommonUtils
import app.player.PlayerHolder
import app.session.ui.SessionViewModel

open class BasePlaybackViewModel(
    playerController: PlayerController
) : SessionViewModel() {
    /**
     * Same object as the constructor's playerController, typed as PlaybackController; stopPlayback
     * and releasePlayer cast it back to PlayerController, which succeeds because this val is never
     * reassigned.
     */
    val context: PlaybackController = playerController
    var playerState: PlayerHolder? = null
    private val progressState = MutableStateFlow(0f)
    val progress = progressState.asStateFlow()

    @JvmField val isLoading = MutableLiveData<Boolean>()

     var currentVideo: VideoItem? = null
     /**
      * Reset to 0 when a type-0 item starts and incremented by that item's playback callback;
      * items of other types leave it untouched, so watchedSeconds keeps the earlier count.
      */
     var playbackIndex = 0
     /**
      * Holds the preload jobs from the latest preloadItems call until cancelPendingJobs empties
      * it.
      */
     val pendingJobs = ArrayList<Job>()

    open fun onRecommendationSelected(recommendationId: String) {}

    /** Seconds of the current video watched: playVideoSource's callback advances playbackIndex once a second. */
    val watchedSeconds: Int get() = playbackIndex

    /** Stops the current player, if there is one; releasePlayer frees it. */
    fun stopPlayback() {
        (context as PlayerController).renderer?.dataSource?.stop()
    }

    /**
     * Start playback for the given media item.
     */
    fun startPlayback(currentItem: VideoItem, nextItem: VideoItem?): ExoPlayer {
        val playbackUrl = selectPlaybackUrl(currentItem)
        val mediaType = selectMediaType(currentItem)

        // Items whose type is not 0 show the loading state and get a no-op callback, and neither
        // currentVideo nor playbackIndex is updated for them.
        val player = if (currentItem.type != 0) {
            isLoading.value = true
            CommonUtils.playVideoSource(
                context,
                playbackUrl,
                PlayerBackend.EXO_PLAYER,
                mediaType,
                false,
                true,
                {}
            )
        } else {
            onRecommendationSelected(currentItem.recommendationId)
            playbackIndex = 0
            currentVideo = currentItem
            isLoading.value = false
            if (selectMediaType(nextItem) == VideoFormat.HLS) {
                selectPlaybackUrl(nextItem)
            }
            // Each call adds one to playbackIndex, which watchedSeconds reports.
            val callback: () -> Unit = { playbackIndex++ }

            CommonUtils.playVideoSource(
                context,
                playbackUrl,
                PlayerBackend.EXO_PLAYER,
                mediaType,
                mediaType != VideoFormat.HLS,
                false,
                callback
            )
        }

        return player
    }

    /**
     * Cancel pending preload jobs.
     */
    fun cancelPendingJobs() {
        // Cancelling an already finished job has no effect, so every job can be cancelled and the
        // list cleared without checking state.
        pendingJobs.forEach { it.cancel(null) }
        pendingJobs.clear()
    }

    /**
     * Launches a preload job for each of the given items.
     */
    fun preloadItems(items: List<VideoItem>) {
        // cancel current preloads
        cancelPendingJobs()
        // Because the earlier jobs are cancelled first, only this batch stays tracked; non-HLS
        // items still launch a preload, with a null URL.
        items.forEach { itm ->
            val url = if (selectMediaType(itm) == VideoFormat.HLS) selectPlaybackUrl(itm) else null
            // Runs on the IO dispatcher inside viewModelScope, so the job is also cancelled when
            // the ViewModel is cleared.
            val job = viewModelScope.launch(Dispatchers.IO) {
                context.preload(url)
            }
            pendingJobs.add(job)
        }
    }

    /**
     * Release player resources.
     */
    fun releasePlayer() {
        cancelPendingJobs()
        val controller = context as PlayerController
        val videoPlayer = controller.renderer
        if (videoPlayer != null) {
            Logger.log("video player", "reset")
            val exoPlayer = videoPlayer.dataSource
            // Stop, clear the items, then release; a released player cannot be reused, so
            // dataSource is nulled afterwards, which turns stopPlayback into a no-op.
            if (exoPlayer != null) {
                exoPlayer.stop()
                exoPlayer.clearMediaItems()
                exoPlayer.release()
            }
            videoPlayer.dataSource = null
        }
        // Stop listening to the preload registry
        val registry = ServiceLocator.getPreloadRegistry(EllaTroApp.instance.applicationContext)
        if (registry != null) {
            // Removes this controller from every entry's listeners while holding registry.lock;
            // with a null registry this step is skipped.
            synchronized(registry.lock) {
                for (entry in registry.entries.values) {
                    entry.listeners.remove(controller)
                }
            }
        }
        val runnable = controller.playerEventListener
        // Pending callbacks are removed before the fields are nulled, since after that the handler
        // and runnable can no longer be reached through the controller.
        if (runnable != null) {
            controller.handler?.removeCallbacks(runnable)
        }
        controller.playerEventListener?.listener = null
        controller.playerEventListener = null
        controller.handler = null
    }

    companion object {

        fun selectMediaType(video: VideoItem?): VideoFormat {
            // HLS if a media url has the HLS extension
            val hlsUrl = video?.mediaUrls?.find { it.extension.equals(VideoFormat.HLS.type, ignoreCase = true) }
            // A null video, null mediaUrls or no matching extension all give MP4.
            return if (hlsUrl?.extension != null) VideoFormat.HLS else VideoFormat.MP4
        }

        fun selectPlaybackUrl(video: VideoItem?): String {
            // prefer hls url if available
            val hls = video?.mediaUrls?.find { it.extension.equals(VideoFormat.HLS.type, ignoreCase = true) }
            // Uses the url of the first entry whose extension matches HLS, ignoring case;
            // otherwise videoUrl, and an empty string when the video or its videoUrl is null.
            return hls?.url ?: video?.videoUrl.orEmpty()
        }
    }
}
