package app.editor

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.EmptyCoroutineContext

internal suspend fun EditorViewModel.editorStartupLoader() {
    // Cancels any earlier loading job so only one loading indicator runs at a time.
    loadingJob?.cancel()

    loadingJob = viewModelScope.launch(EmptyCoroutineContext) {
        showLoadingState()
    }
    // Set before the session is read so effect syncs skip posting partial state until the rebuild
    // clears this flag.
    isUpdating.set(true)

    val sessionFile = sessionHelper.getSessionFile()
    val slot = readEditorSession(sessionFile)
    mediaPaths = slot

    withContext(app.effects6.ConfigHolder.defaultConfig.settings) {
        timelineEffectsRebuilder(serialized = slot)
    }
}

/**
 * Written from its caller (the effect editor's Done, EffectBoardAdapterHolder kind 2): the session that Done kept read
 * back, as a draft's is when it opens, so the editor under it holds the kept texts and stickers (its board, its save).
 */
fun EditorViewModel.restoreSession() = viewModelScope.launch { editorStartupLoader() }
