/*
 * Loads asset effects from the AssetEffectsRepository's provider with loadEffectsFromAssets, run
 * on that provider's I/O dispatcher; SyncAssetEffectsCoroutine starts it concurrently.
 */
package effects.repo

import com.fenriro.sdk.arcloud.data.source.model.ArEffect
import kotlinx.coroutines.withContext

class LocalAssetPreviewInitCoroutine(
    private val repository: AssetEffectsRepository
) {

    suspend operator fun invoke(): Collection<ArEffect> {
        val assetEffectsProvider = repository.assetEffectsProvider
        return withContext(assetEffectsProvider.ioDispatcher) {
            loadEffectsFromAssets(assetEffectsProvider)
        }
    }
}
