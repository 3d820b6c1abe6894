/*
 * Loads effects with LutEffectsLoader from the repository's asset provider, switching to that
 * provider's I/O dispatcher; SyncEffectsCoroutine runs it alongside the preview load.
 */
package effects.repo

import com.fenriro.sdk.arcloud.data.source.model.ArEffect
import app.effects4.LutEffectsLoader
import kotlinx.coroutines.withContext

class AssetEffectsInitCoroutine(
    private val repository: EffectsRepositoryImpl
) {

    suspend operator fun invoke(): Collection<ArEffect> {
        val assetEffectsProvider = repository.assetEffectsProvider
        return withContext(assetEffectsProvider.ioDispatcher) {
            // The cast checks only that the result is a Collection; element types are not checked
            // at runtime.
            @Suppress("UNCHECKED_CAST")
            (LutEffectsLoader(assetEffectsProvider, null).invokeSuspend(Unit) as Collection<ArEffect>)
        }
    }
}
