/*
 * Selects a mask by name from the loaded effect list. It loads the mask's preview, adds the name
 * to the selected names, then either reports a load error through selectedMaskOrder or calls
 * selectMask.
 */
package app.editor3

import app.result2.EffectsLoadingResult
import app.result2.Error
import app.result2.Success
import app.dialog.OneShotValue
import com.fenriro.sdk.arcloud.data.source.model.ArEffect

suspend fun ArEffectsViewModel.maskSelect(maskName: String) {
        // Any state other than Success counts as an empty list, so calling this before effects
        // have loaded throws IllegalArgumentException.
        val loadedEffects = ((arEffects.value as EffectsLoadingResult?) as? Success)
                ?.data as List<ArEffect>?
                ?: emptyList()
        val maskToSelect = loadedEffects
                .firstOrNull { it.name == maskName }
                ?: throw IllegalArgumentException("Mask with $maskName name is not present in list")
        val result = arEffectsRepository.loadEffectPreview(maskToSelect)
        // The name is added even when the preview load returned an Error.
        selectedEffectNames.value = getSelectedEffectNames() + maskName
        when (result) {
            is Error -> selectedMaskOrder.value = OneShotValue(result.exception)
            else -> selectMask("mask_downloaded", maskName)
        }
    }
