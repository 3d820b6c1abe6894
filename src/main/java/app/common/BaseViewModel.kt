package app.common

import androidx.lifecycle.ViewModel

/**
 * The editor's view-model base: the screen tells it when it stops (EditorViewModel overrides onStop). Over the view
 * models' common base EffectsUtils, as the player callbacks (ProgressListener) cast them.
 */
abstract class BaseViewModel : app.editor5.EffectsUtils() {
    open fun onStop() {}
}
