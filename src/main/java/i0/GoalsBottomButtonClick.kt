package i0

import androidx.compose.runtime.MutableState
import app.goals.events.EditYourLiveGoalEvent
import app.goals.events.GiftSelectionEvent
import app.goals.events.GiftsSelectedEvent
import app.goals.events.GoalsScreenState
import app.goals.events.ManageLiveGoalEvent
import app.goals.events.QuantityChangedEvent
import com.app.ellatro.features.live.details.presentation.viewmodel.GoalsScreenViewModel

/**
 * GoalsScreen's bottom button (kind 1; no file declares it), by the page shown: the goal with its gifts goes to
 * onSubmit, a gift's quantity or the picked gifts go to the view model.
 */
class GoalsBottomButtonClick(
    private val mode: GoalsScreenState,
    private val submit: (Any?, Any?) -> Any?,
    private val selectedGifts: List<*>,
    private val viewModel: GoalsScreenViewModel,
    private val formText: MutableState<Any?>,
    private val inputText: MutableState<Any?>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            EditYourLiveGoalEvent.INSTANCE -> submit(formText.value, selectedGifts)
            is ManageLiveGoalEvent -> viewModel.handleAction(QuantityChangedEvent(inputText.value as String))
            GiftSelectionEvent.INSTANCE -> viewModel.handleAction(GiftsSelectedEvent.INSTANCE)
            else -> {}
        }
    }
}
