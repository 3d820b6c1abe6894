package profile

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.chat.state.FollowerUIState
import app.live.join.LiveStreamGoalsUiState
import app.wallet.usecases.UserLevelDetails
import app.wallet.usecases.UserLevelTable
import com.app.ellatro.R
import com.app.ellatro.features.chat.data.Follower
import com.app.ellatro.features.wallet.data.UserLevel
import com.app.ellatro.features.wallet.data.UserLevelRewards
import wallet.RewardItem

/**
 * Missing from the first commit; written from the restart blocks of app.collect.ComposableContent (kinds 12, 13, 18
 * and its default), which give each its arguments: a list with its selected items marked, the followers (progress
 * while they load; a tap runs the action), the live's goals (the built LiveStreamGoals over its state) and a user's
 * level with its rows. Each row draws its item's fields: a selectable item its text beside a check box, a follower
 * (chat.data.Follower) its name over when it followed, a level's reward as wallet.RewardItem.
 */
@Composable
fun SelectableItems(items: List<*>, selected: Collection<*>) {
    Column {
        items.forEach { item ->
            Row(verticalAlignment = Alignment.CenterVertically) {
                Checkbox(checked = item in selected, onCheckedChange = null, modifier = Modifier.padding(8.dp))
                Text(item.toString())
            }
        }
    }
}

@Composable
fun FollowersContent(state: FollowerUIState, onClick: () -> Unit) {
    if (state.isLoading) {
        CircularProgressIndicator(Modifier.padding(16.dp))
        return
    }
    Column(Modifier.clickable(onClick = onClick)) {
        state.followers.forEach { follower ->
            if (follower is Follower) {
                Column(Modifier.padding(8.dp)) {
                    Text(follower.name, fontWeight = FontWeight.Bold)
                    Text(follower.followDate)
                }
            }
        }
    }
}

@Composable
fun LiveStreamGoals(navController: androidx.navigation.NavController, state: LiveStreamGoalsUiState) {
    com.app.ellatro.features.live.streams.presentation.compose.LiveStreamGoals(state)
}

@Composable
fun UserLevelContent(level: UserLevel, rows: List<*>) {
    Column(Modifier.padding(16.dp)) {
        Text(stringResource(R.string.user_level_label, level.userCurrentLevel))
        val giftImage = (UserLevelTable.levels[level.getUserRank()] as UserLevelDetails).giftLevelImage
        // RewardItem draws its words light, so its rows stand on a dark card (as the level screen's).
        Column(Modifier.fillMaxWidth().background(Color(0xFF1E2B44)).padding(horizontal = 12.dp)) {
            (rows.flatMap { if (it is List<*>) it else listOf(it) }).forEach { if (it is UserLevelRewards) RewardItem(it, giftImage, level.userCurrentLevel) }
        }
    }
}
