package app.common

import androidx.lifecycle.ViewModel

/** The editor's view-model base: the screen tells it when it stops (EditorViewModel overrides onStop). */
abstract class BaseViewModel : ViewModel() {
    open fun onStop() {}
}
