package app.chat.nav

import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.lifecycle.viewmodel.compose.viewModel
import java.lang.ref.WeakReference

/**
 * Written from its caller (`ContentWrapper`, reached as `BaseImageDecoder.bindViewModel`): the back-stack entry's
 * saved state, keyed by the id that its `SaveableStateViewModel` keeps in the entry's saved-state handle; the view
 * model holds the holder weakly and drops the state when it is cleared.
 */
@Composable
fun SaveableStateHolder.bindViewModel(content: @Composable () -> Unit) {
    val viewModel = viewModel<SaveableStateViewModel>()
    viewModel.saveableStateHolderRef = WeakReference(this)
    SaveableStateProvider(viewModel.id, content)
}
