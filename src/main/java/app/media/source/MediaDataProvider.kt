package app.media.source

/**
 * The effect thumbs' source that `app.album.EffectListViewModel` lists and downloads (the graph's
 * `MediaSourceProvider`, nowhere). Written from its calls.
 */
interface MediaDataProvider {
    fun getEffects(): List<MediaSource>

    fun downloadEffect(effect: MediaSource)
}
