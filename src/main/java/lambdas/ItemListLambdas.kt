package lambdas

import androidx.compose.runtime.Composer
import app.goals.events.DeleteGiftIconClickedEvent
import com.app.ellatro.features.live.details.data.Gift
import com.app.ellatro.features.live.details.presentation.viewmodel.GoalsScreenViewModel

/*
 * Lambdas of composables.ComposablesKt (ItemListSheet and GoalsScreen), written from that caller: no file declares
 * them.
 */

/** ItemListSheet's onSelect when the caller gives none: nothing happens. */
object DefaultSelectCallback : (Any?) -> Unit {
    override fun invoke(p1: Any?) {}
}

/** ItemListSheet's restart block: draws the sheet again with the same arguments (kind 0 without items, 1 with). */
class ItemListSheetLambda(
    private val changed: Int,
    private val defaults: Int,
    private val kind: Int,
    private val items: List<*>?,
    private val select: (Any?) -> Any?,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        composables.ComposablesKt.ItemListSheet(items, select, composer, changed or 1, defaults)
    }
}

/** The goals overview's remove click (kind 3): the gift leaves the goal's selected gifts. */
class ViewModelActionLambda(private val viewModel: GoalsScreenViewModel, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        viewModel.handleAction(DeleteGiftIconClickedEvent((p1 as Gift).id))
    }
}
