package app.effects

import android.content.Context
import androidx.media3.common.Player
import app.effects7.MediaStoreLoader
import app.effects7.MediaValidator

/**
 * The camera's music player (CameraViewModel's AudioPlayer): plays the chosen track while a clip records.
 * [player] is null until a track is loaded.
 */
class EffectPreferences(var player: Player? = null) {
    fun startPlayback() {
        player?.play()
    }

    fun stopPlayback() {
        player?.pause()
    }

    /** The recording's start (VideoRecordingListener): plays at [speed], from [positionMs] of a track that ends at
     * [endMs], or in a loop from [positionMs] when the track's length is read from its file. */
    fun setSpeed(speed: Float) {
        player?.setPlaybackSpeed(speed)
    }

    fun play(positionMs: Long, endMs: Long) {
        player?.run { seekTo(positionMs); play() }
    }

    fun playAtPosition(positionMs: Long) {
        player?.run { repeatMode = Player.REPEAT_MODE_ALL; seekTo(positionMs); playWhenReady = true }
    }

    /** The chosen track (CameraFragmentCallback kind 6 prepares it); reset2 drops it and stops a playing player. */
    var trackUri: android.net.Uri? = null

    fun prepareTrack(uri: android.net.Uri) {
        trackUri = uri
    }

    fun reset2(stop: Boolean) {
        trackUri = null
        if (stop) player?.stop()
    }
}

/**
 * The graph's last-media tracker passed to the camera (its LastMediaResourceProvider): the device's media store, whose
 * newest video (else image) the camera's gallery button shows (FindLastMediaContinuation).
 */
class ActionTracker(context: Context, validator: MediaValidator) : MediaStoreLoader(context, 0L, validator)

/** The graph's track validator passed to the camera (CameraViewModel reads no member). */
class MediaTimeline
