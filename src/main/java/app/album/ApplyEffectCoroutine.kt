/*
 * Loads the effect's preview and applies it if that effect is still the selected one; on failure
 * it posts the exception as a one-shot value and refreshes the sorted effects.
 */
package app.album

import app.dialog.OneShotValue
import app.result2.Error
import app.result2.Success
import com.fenriro.sdk.arcloud.data.source.model.ArEffect
import com.fenriro.sdk.core.effects.CheckableArEffect

internal suspend fun ArEffectHandler.applyEffectCoroutine(effect: CheckableArEffect) {
        effect.arEffect.also {
            val result = arEffectsRepository.loadEffectPreview(it)

            // The name leaves doubleMaskEffects before the result is checked, so this happens on
            // success and on failure.
            doubleMaskEffects.remove(it.name)

            when (result) {
                is Success -> {
                    logEvent("mask_downloaded", it.name, "camera")
                    if (selectedEffect2.name == it.name) {
                        dismissBackgroundWarning()
                        logEvent("mask_applied", it.name, "camera")
                        applyEffect(result.data as ArEffect)
                    }
                }
                is Error -> {
                    unusedLiveData.value = OneShotValue(result.exception)
                    refreshSortedEffects()
                }
            }
        }
    }
