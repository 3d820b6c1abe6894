/*
 * Adds a catalog effect's mask name to the selected names and selects that mask. A name that is
 * already selected leaves everything unchanged.
 */
package app.editor

import androidx.lifecycle.viewModelScope
import com.fenriro.sdk.core.effects.CatalogEffect
import app.effects6.ConfigHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class EffectDownloadJob(
    private val viewModel: EditorViewModel,
    private val effect: CatalogEffect
) {

    operator fun invoke(scope: CoroutineScope) {
        val localEditorState = viewModel.editorState
        val maskValue = effect.a

        if (!localEditorState.getSelectedEffectNames().contains(maskValue)) {
            // postValue applies the new set later on the main thread, so this line can run off it.
            localEditorState.selectedEffectNames.postValue(localEditorState.getSelectedEffectNames() + maskValue)
            // Launched on viewModelScope rather than the passed scope, so it lives as long as the
            // view model.
            viewModel.viewModelScope.launch(ConfigHolder.defaultConfig.dispatcher) {
                localEditorState.selectMask(maskValue, maskValue)
            }
        }
    }
}
