/*
 * Collects the loader's theme repository flow for one theme and variant into an EventHandler built
 * with the loader and 6.
 */
package app.autocut

import app.presentation.events.EventHandler

class ThemeSelectCoroutine(
    private val loader: AutoCutThemesLoader,
    private val themeId: String,
    private val variant: String
) {

    suspend fun run() {
        val flow = loader.autoCutThemesRepository.loadTheme(themeId, variant)
        flow.collect(EventHandler(loader, 6))
    }
}
