package wallet

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.wallet.usecases.UserLevelDetails
import com.app.ellatro.features.wallet.data.UserLevel

/**
 * Written from its caller (AppUtils.UserLevelBadge, one page of the user level pager, ChatNavLambda's default kind): the
 * page's rank of ten levels (UserLevel.getUserRank's ranks), and the user's level on the page of the user's rank. The
 * page's level images (details) are resource numbers that no drawable here carries.
 */
@Composable
fun UserLevelBadge(modifier: Modifier, page: Int, level: UserLevel, details: UserLevelDetails) {
    Column(modifier.padding(16.dp)) {
        Text(if (page >= 5) "Level ${page * 10}+" else "Level ${page * 10}-${page * 10 + 9}")
        if (level.getUserRank() == page) Text("Level ${level.userCurrentLevel}")
    }
}
