package app.util3

import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.ui.goals.GoalsScreenLambda
import com.ellatro.core.data.live.model.UserGoalsModel

/**
 * Written from its caller (`LiveGoalsCard`, one bar per user goal of the live stream's goals): a card whose content is
 * the first commit's `GoalsScreenLambda` kind 0 (the goal's icon, value, name and progress, and a button that hands the
 * goal's value on to onSend).
 */
@Composable
fun GoalSendBar(modifier: Modifier = Modifier, goal: UserGoalsModel, onSend: (Int) -> Any?) {
    Card(modifier) { GoalsScreenLambda(modifier, goal, onSend, 0).invoke(this, currentComposer, 0) }
}
