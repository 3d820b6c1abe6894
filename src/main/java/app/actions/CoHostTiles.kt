package app.actions

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.app.ellatro.features.live.broadcast.data.CoHostsInfo
import com.app.ellatro.features.live.broadcast.data.UserInfo

/** One user of the live stage (DecodeUtils.userInfoItem): the avatar at the given size (a plain circle) and the full name. */
@Composable
fun UserTile(user: UserInfo, padding: Int, size: Float) {
    Column(Modifier.padding(padding.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Box(Modifier.size(size.dp).clip(CircleShape).background(Color.Gray))
        Text(user.fullName)
    }
}

/** The stage's users (DecodeUtils.coHostItem): the host's own tile, then one per co-host, all at the given size. */
@Composable
fun CoHostTiles(info: CoHostsInfo, size: Float) {
    Row {
        UserTile(info.myData, 0, size)
        info.coHosts.forEach { UserTile(it, 0, size) }
    }
}

/**
 * The co-hosts panel (DecodeUtils.coHostPanel): the stage's users, each tapped for onItemClick and held for
 * onLongClick while enabled (the selected panel on a light background), and a close button that runs onClose.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun CoHostPanel(info: CoHostsInfo, selected: Boolean, onClose: () -> Unit, enabled: Boolean,
                onItemClick: (UserInfo) -> Unit, onLongClick: (UserInfo) -> Unit) {
    Column(Modifier.background(if (selected) Color.LightGray else Color.Transparent)) {
        Row {
            (listOf(info.myData) + info.coHosts).forEach { user ->
                Box(Modifier.combinedClickable(enabled = enabled, onLongClick = { onLongClick(user) }) { onItemClick(user) }) {
                    UserTile(user, 4, 48f)
                }
            }
        }
        Box(Modifier.size(32.dp).clip(CircleShape).background(Color.Gray).clickable(onClick = onClose))
    }
}

/**
 * A list of users (CoinsScreenKt.GiftList with a defaults mask: the invite dialog's co-hosts), each tapped for onClick.
 * The first commit hands it EventHandler kind 12, whose argument is a `ui.ViewEvent` (leave or invite; the type is
 * nowhere), so the tap's argument is read from nothing.
 */
@Composable
fun UserList(users: List<UserInfo>, onClick: (UserInfo) -> Unit) {
    Column {
        users.forEach { user -> Box(Modifier.clickable { onClick(user) }) { UserTile(user, 4, 40f) } }
    }
}

/** One stage user's tile, tapped for onClick (CoHostsRow's; the lazy co-host list's row, S5.CoHostRowContent). */
@Composable
fun CoHostTile(user: UserInfo, onClick: (UserInfo) -> Unit) {
    Box(Modifier.clickable { onClick(user) }) { UserTile(user, 4, 40f) }
}

/** The stage's users in a row (CoinsScreenKt.CoHostsSection), each tapped for onClick. */
@Composable
fun CoHostsRow(info: CoHostsInfo, onClick: (UserInfo) -> Unit) {
    Row {
        (listOf(info.myData) + info.coHosts).forEach { user -> Box(Modifier.clickable { onClick(user) }) { UserTile(user, 4, 40f) } }
    }
}
