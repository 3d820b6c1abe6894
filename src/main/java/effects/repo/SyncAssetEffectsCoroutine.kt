/*
 * Rebuilds the local store from bundled assets: both asset loads start concurrently in the
 * caller's scope while the store is cleared on its I/O dispatcher, then the LUT effects followed
 * by the preview effects replace the stored list.
 */
package effects.repo

import com.fenriro.sdk.arcloud.data.source.model.ArEffect
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import app.effects.clearEffects

class SyncAssetEffectsCoroutine(
    private val repository: AssetEffectsRepository
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val deferredAssets = scope.async { LocalAssetPreviewInitCoroutine(repository).invoke() }
        val deferredLutEffects: Deferred<Collection<ArEffect>> =
            scope.async { LocalAssetEffectsInitCoroutine(repository).invoke() }
        withContext(repository.localDataSource.ioDispatcher) {
            repository.localDataSource.clearEffects()
        }
        // If either load throws, await rethrows it and the cleared store is not refilled.
        val assets = deferredAssets.await()
        repository.localDataSource.replaceEffects(deferredLutEffects.await() + assets)
    }
}
