package app.trimmer

import android.content.Context

/**
 * What EditorArgumentProvider kind 6 makes for the trimmer (nowhere in the first commit, and nothing in the tree asks
 * kind 6 for it): the screen, its context and the view model's shortest and longest video, in ms.
 */
class ModelLoaderFactory(
    @JvmField val fragment: VideoTrimmerFragment,
    @JvmField val context: Context,
    @JvmField val minVideoDurationMs: Long,
    @JvmField val maxVideoDurationMs: Long,
)
