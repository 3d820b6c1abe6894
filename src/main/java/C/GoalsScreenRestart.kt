package C

import androidx.compose.runtime.Composer
import com.app.ellatro.features.live.details.presentation.viewmodel.GoalsScreenViewModel

/** GoalsScreen's restart block (kind 9; no file declares it): draws the screen again with the same arguments. */
class GoalsScreenRestart(
    private val viewModel: GoalsScreenViewModel,
    private val submit: (Any?, Any?) -> Any?,
    private val close: () -> Any?,
    private val changed: Int,
    private val defaults: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        composables.ComposablesKt.GoalsScreen(viewModel, submit, close, composer, changed or 1, defaults)
    }
}
