package player

/** What BasePlaybackViewModel asks of its player controller (playback2.PlayerController): warm the cache for a url. */
interface PlaybackController {
    /** A null url (a non-HLS item) has nothing to warm. */
    fun preload(url: String?)
}
