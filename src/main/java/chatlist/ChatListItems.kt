@file:JvmName("ChatListItems")

package chatlist

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.notification.NotificationType
import app.screens.ActionHolder
import com.app.ellatro.features.chat.presentation.fragments.FollowersDestinationImpl
import com.app.ellatro.features.chat.presentation.fragments.NotificationDestinationImpl

/**
 * Written from its caller (ChatNavLambda kind 1, one row of the chat list): the chat's title and last line, its count of
 * new messages when there are any; a tap hands the screen of the chat's type to the list's action (the holder's, when it
 * holds one: chatRoute's navigation, which takes a screen).
 * The image is the chat's picture address, which no loader here draws.
 */
@Composable
fun ChatListItem(
    modifier: Modifier = Modifier,
    image: String,
    title: String,
    subtitle: String,
    chatType: NotificationType,
    newMessageCount: Int,
    onClick: ActionHolder,
) {
    // The list's action (chatRoute's, the inbox host's navigation) takes a screen: the new followers' and the system
    // notifications' rows open theirs; no screen of a message chat is registered.
    val screen = when (chatType) {
        NotificationType.NEW_FOLLOWERS -> FollowersDestinationImpl.route
        NotificationType.SYSTEM_NOTIFICATION -> NotificationDestinationImpl.route
        else -> null
    }
    Row(modifier.fillMaxWidth().clickable { if (screen != null) onClick.action?.invoke(screen) }.padding(16.dp)) {
        Column(Modifier.weight(1f)) {
            Text(title)
            Text(subtitle)
        }
        if (newMessageCount > 0) Text(newMessageCount.toString())
    }
}
