package app.autocut.processing

import app.autocut.data.AutoCutResult
import kotlinx.coroutines.flow.MutableStateFlow

/** Missing from the first commit, written from its caller: what a theme tap's load hands its states to (EventHandler signal 6); AutoCutThemesLoader. */
interface AutoCutProcessor {
    val output: MutableStateFlow<AutoCutResult>
}
