package playback

/**
 * What PlaybackControllerView's buttons ask for: play or pause, cancel the edit, confirm it.
 */
interface PlaybackCallback {
    fun onPlayClicked()

    fun onEditPlaybackCanceled()

    fun onEditPlaybackConfirmed()
}
