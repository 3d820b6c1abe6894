package app.cover

import com.fenriro.sdk.ve.thumbs.ResultVideoThumbsMeta

/** Missing from the first commit, written from its caller (ExtendedCoverFragment): the thumbs meta of the clips. */
typealias ThumbnailSource = ResultVideoThumbsMeta

/** Missing from the first commit, written from its caller (ExtendedCoverFragment, which injects it lazily and never reads it). */
interface SurfaceProvider

/**
 * Missing from the first commit, written from its caller (ExtendedCoverFragment): the cover screen's preview source,
 * the thumbs meta of the clips, paused while the picker doesn't fling, and the last frame asked for.
 */
object VideoPreviewDataSource {
    @JvmStatic
    var source: ThumbnailSource? = null
        private set

    @JvmStatic
    var isPaused: Boolean = true
        private set

    /** The last thumbs shown and the picked position then, ms. */
    @JvmStatic
    var requested: Pair<List<*>, Long>? = null
        private set

    fun setDataSource(meta: ThumbnailSource) {
        source = meta
    }

    fun resume() {
        isPaused = false
    }

    fun pause() {
        isPaused = true
    }

    fun prepareAsync(thumbs: List<*>, timestampMs: Long) {
        requested = thumbs to timestampMs
    }
}
