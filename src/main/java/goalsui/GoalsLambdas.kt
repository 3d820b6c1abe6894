package goalsui

import app.goals.events.AddGiftClickedEvent
import app.goals.events.GiftItemClickedEvent
import com.app.ellatro.features.live.details.data.Gift
import com.app.ellatro.features.live.details.presentation.viewmodel.GoalsScreenViewModel

/*
 * The goals screen's lambdas (composables.ComposablesKt.GoalsScreen and GiftItem), written from that caller: no file
 * declares them.
 */

/** GoalsScreen's onSubmit when the caller gives none: nothing happens. */
object DefaultSubmitCallback : (Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?) {}
}

/** GoalsScreen's onClose when the caller gives none: nothing happens. */
object DefaultCloseCallback : () -> Unit {
    override fun invoke() {}
}

/** A gift cell's click (GiftItem): the cell's gift to the grid's callback. */
class GiftClickLambda(private val onClick: (Any?) -> Any?, private val kind: Int, private val gift: Gift) : () -> Unit {
    override fun invoke() {
        onClick(gift)
    }
}

/** The goals screen's actions on its view model: kind 0 the overview's "add gift", kind 1 a gift picked in the grid. */
class GoalsActionLambda(private val viewModel: GoalsScreenViewModel, private val kind: Int) : () -> Unit, (Any?) -> Unit {
    override fun invoke() {
        viewModel.handleAction(AddGiftClickedEvent.INSTANCE)
    }

    override fun invoke(p1: Any?) {
        viewModel.handleAction(GiftItemClickedEvent((p1 as Gift).id))
    }
}
