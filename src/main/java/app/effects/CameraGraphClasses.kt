package app.effects

import androidx.media3.common.Player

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
}

/** The graph's last-media tracker passed to the camera (CameraViewModel reads no member). */
class ActionTracker

/** The graph's track validator passed to the camera (CameraViewModel reads no member). */
class MediaTimeline
