/*
 * Same flow as the asset sync but through EffectsRepositoryImpl: starts the preview and LUT loads
 * concurrently in the given scope, clears the stored effects meanwhile, then stores the LUT
 * effects followed by the preview effects.
 */
package effects.repo

import com.fenriro.sdk.arcloud.data.source.model.ArEffect
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import app.effects.clearEffects

class SyncEffectsCoroutine(
    private val repository: EffectsRepositoryImpl
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val deferredAssets = scope.async { AssetPreviewInitCoroutine(repository).invoke() }
        val deferredLutEffects: Deferred<Collection<ArEffect>> =
            scope.async { AssetEffectsInitCoroutine(repository).invoke() }
        withContext(repository.localDataSource.ioDispatcher) {
            repository.localDataSource.clearEffects()
        }
        // A failed load rethrows here, so replaceEffects is skipped and the store stays cleared.
        val assets = deferredAssets.await()
        repository.localDataSource.replaceEffects(deferredLutEffects.await() + assets)
    }
}
