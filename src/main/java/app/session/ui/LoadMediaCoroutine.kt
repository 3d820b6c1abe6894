package app.session.ui

import android.net.Uri
import app.live.player.CodecPresets
import app.player.PlayerHolder
import app.player.PreloadTask
import com.app.ellatro.base.BasePlaybackViewModel
import Sd.Q_2
import Sd.u0_2
import j2.G_2
import j2.L_2
import kotlinx.coroutines.withContext
import java.util.Collections

/**
 * Sets up a new player holder on the view model and preloads the media at [nextMediaUrl].
 *
 * Nothing happens when [nextMediaUrl] is null.
 *
 * @param nextMediaUrl The URL of the next media item to preload.
 * @param currentPlaybackViewModel The view model managing playback state.
 */
suspend fun loadMediaCoroutine(nextMediaUrl: String?, currentPlaybackViewModel: BasePlaybackViewModel) {
    // A null URL returns before the view model's current player holder is replaced.
    if (nextMediaUrl == null) return

    // PlayerHolder
    val newPlayerState = PlayerHolder()
    // The new holder replaces the previous one before the media item is built.
    currentPlaybackViewModel.playerState = newPlayerState

    // Build the media item for the URL with the preset stream keys
    val clippingBuilder = j2.z_2()
    val drmBuilder = j2.C_2(0)
    Collections.emptyList<Any>()
    Q_2.y
    val emptyConfigurations = u0_2.T
    val liveBuilder = androidx.media3.common.MediaItem.LiveConfiguration.Builder()
    val requestMetadata = androidx.media3.common.MediaItem.RequestMetadata.EMPTY
    val presets = CodecPresets.PRESETS
    // An empty list is used when there are no presets. Otherwise a read-only copy is taken, so
    // later changes to PRESETS do not reach this item.
    val streamKeys = if (presets.isNullOrEmpty()) Collections.emptyList() else Collections.unmodifiableList(ArrayList(presets))
    val uri = Uri.parse(nextMediaUrl)
    com.bumptech.glide.c_2.v(drmBuilder.b == null || drmBuilder.a != null)
    // Without a parsed URI the media item gets no local configuration.
    val localConfiguration = if (uri != null) {
        G_2(uri, null, if (drmBuilder.a != null) j2.D_2(drmBuilder) else null, null, streamKeys, null, emptyConfigurations, null)
    } else {
        null
    }
    val mediaItem = L_2("", j2.B_2(clippingBuilder), localConfiguration, liveBuilder.build(), androidx.media3.common.MediaMetadata.EMPTY, requestMetadata)

    // Launch the preloading task in the background
    val playerState = currentPlaybackViewModel.playerState
    // The holder is read back from the view model and checked for null before preloading.
    if (playerState != null) {
        val contentUrl = Uri.parse(nextMediaUrl)
        val playbackContext = currentPlaybackViewModel.context
        // The caller suspends until the preload task finishes in the given context.
        withContext(
            Nh.P_2.b,
            PreloadTask(
                playerState = playerState,
                contentUrl = contentUrl,
                cacheProvider = playbackContext.cacheLazy.value,
                mediaItem = mediaItem,
                dataSourceFactory = playbackContext.dataSourceFactory
            )
        )
    }
}
