package app.live.actions

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.ellatro.core.data.auth.model.UserData

/**
 * The bodies of the rows that GiftListItemContent draws, written from its calls. A live goal's gift (kind 0,
 * MathUtils.GiftItem, the goals sheet's chosen gifts: picture, cost, quantity): its edit icon hands the gift's id and
 * quantity to onEdit (the sheet's EditGiftIconClickedEvent), its delete icon the id to onDelete (DeleteGiftIconClickedEvent).
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun GoalGiftRow(image: String, cost: String, quantity: String, id: String, onEdit: (Any?, Any?) -> Any?, onDelete: (Any?) -> Any?) {
    Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
        GlideImage(image, "", Modifier.size(40.dp))
        Column(Modifier.weight(1f).padding(horizontal = 8.dp)) {
            Text(cost)
            Text("x$quantity")
        }
        IconButton(onClick = { onEdit(id, quantity) }) { Icon(Icons.Filled.Edit, "Edit") }
        IconButton(onClick = { onDelete(id) }) { Icon(Icons.Filled.Delete, "Delete") }
    }
}

/** A blocked user (kind 1, BaseImageDecoder.BlockedUserItem): photo, name and @user name; a tap runs onClick, the
 * button hands the user to onUnblock. */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun BlockedUserRow(modifier: Modifier, user: UserData, onClick: () -> Any?, onUnblock: (Any?) -> Any?) {
    Row(modifier.fillMaxWidth().clickable { onClick() }.padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
        GlideImage(user.photo, "", Modifier.size(40.dp).clip(CircleShape))
        Column(Modifier.weight(1f).padding(horizontal = 8.dp)) {
            Text(user.fullName.orEmpty())
            Text("@" + user.userName.orEmpty())
        }
        TextButton(onClick = { onUnblock(user) }) { Text("Unblock") }
    }
}
