package effects.repo

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The video SDK's provider of the AR-effects repository (missing from the first commit): the SDK's effects module
 * makes it at start from the "backendArEffectsRepository" binding; the camera's and editor's definitions read the
 * list through colorFilterList or create(). Made eagerly at the graph's start, it starts EffectsSetupCoroutine there,
 * which syncs the bundled asset and LUT effects into the effects table (setup is that run).
 */
class ColorFilterProvider(val colorFilterList: ColorFilterList, ioDispatcher: CoroutineDispatcher = Dispatchers.IO) {

    val setup: Job = CoroutineScope(ioDispatcher).launch { EffectsSetupCoroutine(this@ColorFilterProvider).invoke() }

    fun create(): ColorFilterList = colorFilterList
}
