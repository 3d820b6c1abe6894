/*
 * Reloads effects through the repository, then observes arEffects forever with refreshRunnable.
 */
package app.editor3

suspend fun ArEffectsViewModel.reloadEffects() {
        arEffectsRepository.loadEffects()
        arEffects.observeForever(refreshRunnable)
    }
