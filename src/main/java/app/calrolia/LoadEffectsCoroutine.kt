/*
 * Runs readEffects on the resource provider's coroutine context, then returns.
 */
package app.calrolia

import app.effects6.ConfigHolder
import kotlinx.coroutines.withContext

suspend fun CalroLiaViewModel.loadEffects() {
    withContext(ConfigHolder.defaultConfig.resourceProvider) {
        readEffects()
    }
}
