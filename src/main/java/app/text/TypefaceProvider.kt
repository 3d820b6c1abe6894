package app.text

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import text.overlay.SystemFontLoader
import text.overlay.TextOnVideoTypeface

/** The text effects' font source handed to EditorViewModel (the graph's SystemFontLoader): `flow` (ObserveFlowJob) gives the system fonts. */
class TypefaceProvider(loader: SystemFontLoader = SystemFontLoader()) {
    @JvmField
    val flow: Flow<List<TextOnVideoTypeface>> = flow { emit(loader.systemFonts) }
}
