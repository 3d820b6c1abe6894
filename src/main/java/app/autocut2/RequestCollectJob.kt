/*
 * Streams loadTheme results for the theme's track, posting each value together with the theme to
 * the view model.
 */
package app.autocut2

import app.autocut.data.AutoCutTheme

class RequestCollectJob(private val viewModel: AutoCutViewModel, private val theme: AutoCutTheme) {

    suspend fun run() {
        viewModel.autoCutThemesRepository.loadTheme(theme.trackId, theme.trackUrl).collect { viewModel.postState(theme, it) }
    }
}
