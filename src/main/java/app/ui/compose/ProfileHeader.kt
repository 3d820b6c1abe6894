package app.ui.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.live.join.UserUiState

/**
 * UserProfileHeader's defaults form (EmptyListPlaceholder draws it for each placeholder item): with no state it is
 * loading, which shows the header's 240-tall placeholder; a loaded user shows the names, counts and bio.
 */
@Composable
fun UserProfileHeader(userUiState: UserUiState = UserUiState(true, null), onClick: (Any?) -> Unit = {}) {
    val user = userUiState.user
    if (userUiState.isLoading || user == null) {
        Box(Modifier.fillMaxWidth().height(240.dp))
        return
    }
    Column(Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 24.dp)) {
        Text(user.fullName.orEmpty())
        Text(user.userName.orEmpty())
        Text("${user.followers} ${user.following}")
        Text(user.bio.orEmpty())
    }
}
