package app.network

import app.effects.manager.EffectsResourceManager
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The remote source of AR effects (missing from the first commit; FetchEffectsList, FetchEffectsArchive and
 * SaveEffectsArchive read these members): the effects API, the AR-cloud URL of the list (coroutineContext, read
 * when a list is fetched), the resource manager whose cache folder takes the archives, and the I/O dispatcher.
 */
class ArEffectsSession(
    val config: EffectsApi,
    val coroutineContext: Lazy<String>,
    val resourceManager: EffectsResourceManager,
    val ioDispatcher: CoroutineDispatcher,
)
