package wallet

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.app.ellatro.R
import com.app.ellatro.features.wallet.data.UserLevelRewards

/*
 * The user level screen's pieces that app.files.AppUtils.LevelCelebration/RewardItem name (restarted by
 * app.wallet.ui.UserLevelRewardsLambda; RewardItem called from the live gifts list with the level's gift image and the
 * user's current level). Their bodies stand nowhere: each draws what its name and arguments say.
 */

/** The level reached, with its image when one is given. */
@Composable
fun LevelCelebration(level: Int, image: Painter?) {
    Column(Modifier.fillMaxWidth().padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        if (image != null) Image(image, null, Modifier.size(90.dp))
        Text(stringResource(R.string.user_level_reached, level), color = Color.White)
    }
}

/** One level's reward: its gift image, level and description, dimmed while the user's level is below it. */
@Composable
fun RewardItem(reward: UserLevelRewards, image: Int, currentLevel: Int) {
    Row(Modifier.fillMaxWidth().padding(vertical = 6.dp).alpha(if (currentLevel < reward.level) 0.5f else 1f), verticalAlignment = Alignment.CenterVertically) {
        Image(painterResource(image), null, Modifier.size(40.dp))
        Column(Modifier.padding(start = 10.dp)) {
            Text(stringResource(R.string.user_level_label, reward.level), color = Color.White)
            Text(reward.description, color = Color.White)
        }
    }
}
