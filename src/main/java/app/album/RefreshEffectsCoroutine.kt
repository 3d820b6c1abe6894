/*
 * Extension on ArEffectHandler that asks the repository to sync effects.
 */
package app.album

internal suspend fun ArEffectHandler.refreshEffectsCoroutine() {
            arEffectsRepository.syncEffects()
        }
