/*
 * Draws a live stream's goals with Material 3: the card stacks a title, the shared progress block
 * and one row per user goal in a padded column.
 */
package app.compose.content

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.app.ellatro.R
import com.ellatro.core.data.live.model.LiveStreamGoalsResultModel

/** The goals' progress (AppUtils.LiveGoalsProgress): "progress/total" and a bar filled by their ratio. */
@Composable
fun GoalsProgress(modifier: Modifier, goals: LiveStreamGoalsResultModel) {
    val total = goals.totalGoalsValue
    Column(modifier) {
        Text("${goals.goalsProgress}/$total")
        // The guard keeps a zero or negative total from being divided by; for example, progress 3
        // of total 4 fills 0.75, while a total of 0 shows an empty bar.
        LinearProgressIndicator(progress = { if (total > 0) goals.goalsProgress.toFloat() / total else 0f }, modifier = Modifier.fillMaxWidth())
    }
}

/** The live goals card (AppUtils.LiveStreamGoalsCard): the title, the progress and one line per user goal. */
@Composable
fun GoalsCard(modifier: Modifier, goals: LiveStreamGoalsResultModel) {
    // The caller's modifier is extended with fillMaxWidth, so the card spans its parent's width.
    Card(modifier.fillMaxWidth()) {
        Column(Modifier.padding(12.dp)) {
            Text(stringResource(R.string.live_goal))
            GoalsProgress(Modifier, goals)
            goals.userGoals.forEach { Row { Text("${it.name} ${it.value}") } }
        }
    }
}
