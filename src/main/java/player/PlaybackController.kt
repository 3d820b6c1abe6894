package player

/** What BasePlaybackViewModel asks of its player controller (playback2.PlayerController): warm the cache for a url. */
interface PlaybackController {
    /** A null url (a non-HLS item) has nothing to warm. */
    fun preload(url: String?)

    /** The shared media cache, made on first use (LoadMediaCoroutine's preload). */
    val cacheLazy: Lazy<androidx.media3.datasource.cache.Cache>

    /** The cache-backed data source factory a preload downloads through. */
    val dataSourceFactory: androidx.media3.datasource.cache.CacheDataSource.Factory
}
