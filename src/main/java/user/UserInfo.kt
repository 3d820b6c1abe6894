package user

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.app.ellatro.features.live.broadcast.data.UserInfo

/**
 * Missing from the first commit; written from their callers in app.collect.ComposableContent: a user's row (kind 15:
 * the name; a tap hands the user to the callback) and the payment methods screen's header (kind 24, placed by its
 * modifier: the screen's title).
 */
@Composable
fun UserInfoContent(info: UserInfo, onClick: (Any?) -> Unit) {
    Row(Modifier.clickable { onClick(info) }.padding(8.dp)) { Text(info.fullName) }
}

@Composable
fun ScreenHeader(modifier: Modifier = Modifier) {
    Text("Payment methods", modifier.padding(16.dp))
}
