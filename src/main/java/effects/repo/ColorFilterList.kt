package effects.repo

import androidx.lifecycle.LiveData
import app.result2.EffectsLoadingResult
import com.fenriro.sdk.arcloud.data.source.model.ArEffect

/**
 * The AR effects repository (missing from the first commit; EffectsRepositoryImpl implements it, the SDK's module
 * registers it as the backend and the internal repository): load, observe and sync the effects, and load one
 * effect's archive for its preview.
 */
interface ColorFilterList {
    suspend fun loadEffects(): EffectsLoadingResult

    fun observeEffects(): LiveData<EffectsLoadingResult>

    suspend fun loadEffectPreview(effect: ArEffect): EffectsLoadingResult

    suspend fun syncEffects()
}
