package app.util3

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.ellatro.core.data.live.model.UserGoalsModel

/**
 * Written from its caller (`LiveGoalsCard`, one bar per user goal of the live stream's goals): the goal's icon, name
 * and value; a click hands the goal's value on to onSend.
 */
@Composable
fun GoalSendBar(modifier: Modifier = Modifier, goal: UserGoalsModel, onSend: (Int) -> Any?) {
    Row(
        modifier.clickable { onSend(goal.value) }.padding(4.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        AsyncImage(goal.iconUrl, null, Modifier.size(24.dp))
        Text(goal.name)
        Text(goal.value.toString())
    }
}
