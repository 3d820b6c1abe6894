package B

import androidx.compose.runtime.State
import app.goals.events.DismissEvent
import app.goals.events.EditYourLiveGoalEvent
import app.goals.events.GoalsScreenUiState
import com.app.ellatro.features.live.details.presentation.viewmodel.GoalsScreenViewModel

/**
 * Minimal form of the first commit's 25-case merged lambda B.r_2 (the full file is in pending/): kind 17 only, the
 * goals screen's back (GoalsScreen's header). As written it reads another form of the goals state (`screen`,
 * GoalEditScreen/GoalCreateScreen, `onEvent(GoalsBackClick)`); with the built GoalsScreenUiState's pages: on a gift's
 * quantity or the gift picker, back goes to the view model (DismissEvent, back to the goal's page); on the goal's page
 * it closes the screen. Kind 18 (the first-commit case, with its constructor) is the profile header's follow button
 * (ComposeUiUtils.UserProfileHeader): a pending follow request is cancelled, otherwise the click event that the
 * follow state chose goes to the header's onClick. The other kinds throw.
 */
class r_2(private val y: Any?, private val R: Any?, private val S: Any?, private val x: Int) : () -> Unit {
    constructor(data: com.ellatro.core.data.auth.model.UserData, onAction: Function1<Any?, Any?>, selected: yg.y_2) : this(selected, data, onAction, 18)

    override fun invoke() {
        when (x) {
            18 -> {
                // A pending follow request is cancelled. Otherwise the value held by the selection
                // in y is forwarded unchanged.
                if ((R as com.ellatro.core.data.auth.model.UserData).isFollowRequestMade) {
                    (S as Function1<Any?, Any?>).invoke(app.display.AnalyticsClickEvent.CANCEL_FOLLOW_REQUEST_CLICK)
                }
                else {
                    (S as Function1<Any?, Any?>).invoke((y as yg.y_2).x)
                }
            }
            17 -> {
                val uiState = (S as State<*>).value as GoalsScreenUiState
                if (uiState.state != EditYourLiveGoalEvent.INSTANCE) (y as GoalsScreenViewModel).handleAction(DismissEvent.instance)
                else (R as Function0<*>).invoke()
            }
            else -> throw IllegalStateException("B.r_2 kind $x is in the pending first-commit file")
        }
    }
}
