package app.editor

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import text.overlay.TextOnVideoTypeface

/** The typefaces the text editor offers (written from LoadListJob, its only caller): the first list the view model's typeface provider gives. */
class LoadListTask(private val viewModel: EditorViewModel) {
    suspend fun run(scope: CoroutineScope): List<TextOnVideoTypeface> = viewModel.typefaceProvider.flow.first()
}
