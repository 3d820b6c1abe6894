package effects.repo

import app.effects4.EffectsLoader
import app.effects4.EffectsLoaderDependencies
import app.effects4.LutEffectsLoader
import com.fenriro.sdk.arcloud.data.source.model.ArEffect

/**
 * Missing from the first commit, written from its callers (LocalAssetEffectsInitCoroutine,
 * LocalAssetPreviewInitCoroutine, SyncAssetEffectsCoroutine): the repository they read the asset provider and the
 * local store of is the effects repository, and the two loads are the asset loaders that its own coroutines run.
 */
typealias AssetEffectsRepository = EffectsRepositoryImpl

/** The LUT effects of the resource pack (as AssetEffectsInitCoroutine loads them). */
@Suppress("UNCHECKED_CAST")
internal fun loadLutEffects(provider: EffectsLoaderDependencies): Collection<ArEffect> =
    LutEffectsLoader(provider, null).invokeSuspend(Unit) as Collection<ArEffect>

/** The effects of the resource pack with their previews (as AssetPreviewInitCoroutine loads them). */
@Suppress("UNCHECKED_CAST")
internal fun loadEffectsFromAssets(provider: EffectsLoaderDependencies): Collection<ArEffect> =
    EffectsLoader(provider, null).invokeSuspend(Unit) as Collection<ArEffect>
