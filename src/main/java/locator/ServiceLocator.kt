package locator

import android.content.Context
import app.player.PlayerHolder

/** The process-wide registry of preloads that player controllers listen to (BasePlaybackViewModel.releasePlayer). */
object ServiceLocator {
    private val preloadRegistry = PreloadRegistry()

    @JvmStatic
    fun getPreloadRegistry(context: Context?): PreloadRegistry? = preloadRegistry
}

/** One entry a url; read and changed under [lock]. */
class PreloadRegistry {
    @JvmField val lock = Any()
    @JvmField val entries = HashMap<String, PreloadEntry>()
}

/** The controllers that asked for this url's preload, and the holder of its download. */
class PreloadEntry {
    @JvmField val listeners = ArrayList<Any>()
    @JvmField val holder = PlayerHolder()
}
