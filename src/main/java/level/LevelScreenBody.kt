package level

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.profile3.ProfileUiState
import com.app.ellatro.R
import app.wallet.usecases.UserLevelDetails
import app.wallet.usecases.UserLevelTable
import com.app.ellatro.features.wallet.data.UserLevel
import com.app.ellatro.features.wallet.data.UserLevelRewards
import wallet.RewardItem

/**
 * LevelScreenKt.LevelContent's body: back, the user's name, level and coins towards the next level, then each level's
 * reward as the first commit's AppUtils.RewardItem draws it (wallet.RewardItem), with the gift image of the user's rank
 * (UserLevelTable, as the live gifts list passes it).
 */
@Composable
fun LevelContentBody(padding: PaddingValues, loading: Boolean, profile: ProfileUiState, level: UserLevel, levels: List<*>, onBack: () -> Unit) {
    Column(Modifier.fillMaxWidth().padding(padding).verticalScroll(rememberScrollState()).padding(16.dp)) {
        Text(stringResource(R.string.report_back), Modifier.clickable(onClick = onBack).padding(8.dp))
        if (loading) CircularProgressIndicator()
        Text(profile.user?.userName.orEmpty())
        Text(stringResource(R.string.user_level_label, level.userCurrentLevel))
        Text("${level.coinRewards}/${level.totalLevelCoins}")
        val giftImage = (UserLevelTable.levels[level.getUserRank()] as UserLevelDetails).giftLevelImage
        // Each level's rewards come as a list; the rows are drawn light on a dark card, as RewardItem draws them.
        levels.forEach { item ->
            when (item) {
                is List<*> -> Column(Modifier.fillMaxWidth().padding(vertical = 4.dp).background(Color(0xFF1E2B44)).padding(horizontal = 12.dp)) {
                    item.forEach { if (it is UserLevelRewards) RewardItem(it, giftImage, level.userCurrentLevel) }
                }
                is UserLevelRewards -> RewardItem(item, giftImage, level.userCurrentLevel)
                is UserLevel -> Text(stringResource(R.string.user_level_label, item.userCurrentLevel))
            }
        }
    }
}
