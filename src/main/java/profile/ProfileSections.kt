package profile

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.chat.state.FollowerUIState
import app.live.join.LiveStreamGoalsUiState
import com.app.ellatro.features.wallet.data.UserLevel

/**
 * Missing from the first commit; written from the restart blocks of app.collect.ComposableContent (kinds 12, 13, 18
 * and its default), which give each its arguments: a list with its selected items marked, the followers (progress
 * while they load; a tap runs the action), the live's goals (the built LiveStreamGoals over its state) and a user's
 * level with its rows.
 */
@Composable
fun SelectableItems(items: List<*>, selected: Collection<*>) {
    Column {
        items.forEach { item -> Text((if (item in selected) "✓ " else "") + item, Modifier.padding(8.dp)) }
    }
}

@Composable
fun FollowersContent(state: FollowerUIState, onClick: () -> Unit) {
    if (state.isLoading) {
        CircularProgressIndicator(Modifier.padding(16.dp))
        return
    }
    Column(Modifier.clickable(onClick = onClick)) {
        state.followers.forEach { Text(it.toString(), Modifier.padding(8.dp)) }
    }
}

@Composable
fun LiveStreamGoals(navController: androidx.navigation.NavController, state: LiveStreamGoalsUiState) {
    com.app.ellatro.features.live.streams.presentation.compose.LiveStreamGoals(state)
}

@Composable
fun UserLevelContent(level: UserLevel, rows: List<*>) {
    Column(Modifier.padding(16.dp)) {
        Text("Level ${level.userCurrentLevel}")
        rows.forEach { Text(it.toString()) }
    }
}
