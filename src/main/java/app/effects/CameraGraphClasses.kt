package app.effects

import android.content.Context
import androidx.media3.common.Player
import app.effects7.MediaStoreLoader
import app.effects7.MediaValidator

/**
 * The camera's music player (CameraViewModel's AudioPlayer): plays the chosen track while a clip records.
 * [player] is null until a track is loaded: then media3's ExoPlayer on [context] (the first commit's camera holds
 * the SDK's ExoAudioPlayer here), driven on its own looper, whichever thread asks.
 */
class EffectPreferences(var player: Player? = null, val context: Context? = null) {
    private fun onPlayer(block: Player.() -> Unit) {
        val p = player ?: return
        val looper: android.os.Looper? = p.applicationLooper
        if (looper == null || looper == android.os.Looper.myLooper()) p.block() else android.os.Handler(looper).post { p.block() }
    }

    fun startPlayback() {
        onPlayer { play() }
    }

    fun stopPlayback() {
        onPlayer { pause() }
    }

    /** The recording's start (VideoRecordingListener): plays at [speed], from [positionMs] of a track that ends at
     * [endMs], or in a loop from [positionMs] when the track's length is read from its file. */
    fun setSpeed(speed: Float) {
        onPlayer { setPlaybackSpeed(speed) }
    }

    fun play(positionMs: Long, endMs: Long) {
        onPlayer { seekTo(positionMs); play() }
    }

    fun playAtPosition(positionMs: Long) {
        onPlayer { repeatMode = Player.REPEAT_MODE_ALL; seekTo(positionMs); playWhenReady = true }
    }

    /** The chosen track (CameraFragmentCallback kind 6 prepares it); reset2 drops it and stops a playing player. */
    var trackUri: android.net.Uri? = null

    fun prepareTrack(uri: android.net.Uri) {
        trackUri = uri
        if (player == null && context != null) player = androidx.media3.exoplayer.ExoPlayer.Builder(context).build()
        onPlayer { setMediaItem(androidx.media3.common.MediaItem.fromUri(uri)); prepare() }
    }

    fun reset2(stop: Boolean) {
        trackUri = null
        onPlayer { if (stop) stop(); clearMediaItems() }
    }

    /** The camera screen's end (CameraViewModel.onCleared, as the first commit's AudioPlayerViewModel releases its
     * ExoAudioPlayer): the player is released; a later track builds a new one. */
    fun release() {
        onPlayer { release() }
        player = null
    }
}

/**
 * The graph's last-media tracker passed to the camera (its LastMediaResourceProvider): the device's media store, whose
 * newest video (else image) the camera's gallery button shows (FindLastMediaContinuation).
 */
class ActionTracker(context: Context, validator: MediaValidator) : MediaStoreLoader(context, 0L, validator)

/** The graph's track validator passed to the camera (CameraViewModel reads no member). */
class MediaTimeline
