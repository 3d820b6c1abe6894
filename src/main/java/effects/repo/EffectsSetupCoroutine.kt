/*
 * Starts the effects sync on the provider's colorFilterList.
 */
package effects.repo

class EffectsSetupCoroutine(
    private val provider: ColorFilterProvider
) {
    suspend operator fun invoke() {
        provider.colorFilterList.syncEffects()
    }
}
