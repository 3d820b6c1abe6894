package effects.repo

/**
 * The video SDK's provider of the AR-effects repository (missing from the first commit): the SDK's effects module
 * makes it at start from the "backendArEffectsRepository" binding; the camera's and editor's definitions read the
 * list through colorFilterList or create(), EffectsSetupCoroutine syncs it.
 */
class ColorFilterProvider(val colorFilterList: ColorFilterList) {

    fun create(): ColorFilterList = colorFilterList
}
