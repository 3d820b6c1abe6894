package level

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.profile3.ProfileUiState
import com.app.ellatro.R
import com.app.ellatro.features.wallet.data.UserLevel

/** LevelScreenKt.LevelContent's body: back, the user's name, level and coins towards the next level, then each level. */
@Composable
fun LevelContentBody(padding: PaddingValues, loading: Boolean, profile: ProfileUiState, level: UserLevel, levels: List<*>, onBack: () -> Unit) {
    Column(Modifier.fillMaxWidth().padding(padding).padding(16.dp)) {
        Text("<", Modifier.clickable(onClick = onBack).padding(8.dp))
        if (loading) CircularProgressIndicator()
        Text(profile.user?.userName.orEmpty())
        Text(stringResource(R.string.user_level_label, level.userCurrentLevel))
        Text("${level.coinRewards}/${level.totalLevelCoins}")
        levels.forEach { item ->
            if (item is UserLevel) Text(stringResource(R.string.user_level_label, item.userCurrentLevel)) else Text(item.toString())
        }
    }
}
