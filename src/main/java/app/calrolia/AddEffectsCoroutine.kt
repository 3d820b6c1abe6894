/*
 * Dispatches updates for excluded effects missing from the current list, then saves the current
 * list on the resource-provider context.
 */
package app.calrolia

import app.effects6.ConfigHolder
import kotlinx.coroutines.withContext

suspend fun CalroLiaViewModel.addEffects() {
    (excludedEffects - getEffects()).forEach {
        dispatchEffectUpdate(it)
    }
    val effects = getEffects()
    withContext(ConfigHolder.defaultConfig.resourceProvider) {
        saveEffects(effects)
    }
}
