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

/**
 * Written from its caller (ChatNavLambda kind 1, one row of the chat list): the chat's title and last line, its count of
 * new messages when there are any; a tap hands the chat's type to the list's action (the holder's, when it holds one).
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
    Row(modifier.fillMaxWidth().clickable { onClick.action?.invoke(chatType) }.padding(16.dp)) {
        Column(Modifier.weight(1f)) {
            Text(title)
            Text(subtitle)
        }
        if (newMessageCount > 0) Text(newMessageCount.toString())
    }
}
