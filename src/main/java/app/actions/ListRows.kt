package app.actions

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.app.ellatro.features.live.broadcast.data.UserInfo
import com.app.ellatro.features.live.details.data.Gift
import com.app.ellatro.features.wallet.data.TransactionHistory
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage

// The rows that ListItemRenderer draws and that stand nowhere, written from its calls (the Java names hand on here).

/** A listed user (kind 0, DecodeUtils.renderUserInfo): the user's tile, tapped for onClick(user). */
@Composable
fun UserInfoRow(user: UserInfo, onClick: (Any?) -> Unit) {
    Box(Modifier.clickable { onClick(user) }) { UserTile(user, 4, 48f) }
}

/** A topic (kind 1, CoroutineLauncher.TopicCard): its image and title, on the modifier the list hands in (its click). */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun TopicCard(modifier: Modifier, image: String, title: String) {
    Column(modifier.padding(4.dp)) {
        GlideImage(image, title, Modifier.size(96.dp).clip(RoundedCornerShape(8.dp)), contentScale = ContentScale.Crop)
        Text(title)
    }
}

/**
 * A gift of the grid (kind 2, CoinsScreenKt.GiftItem), as the first commit's composables.ComposablesKt.GiftItem (pending)
 * draws it: rounded 8, a tinted background and a 1 wide border while selected, the gift's picture 40 square, its name
 * (12 sp) and "N Coins" (10 sp, grey); a tap hands the gift to onClick.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun GiftItem(gift: Gift, onClick: (Any?) -> Unit) {
    val shape = RoundedCornerShape(8.dp)
    Column(
        Modifier.padding(4.dp).clip(shape)
            .background(if (gift.isSelected) Color(0xFFFFF0F0) else Color.Transparent)
            .border(if (gift.isSelected) 1.dp else 0.dp, if (gift.isSelected) Color(0xFFFF6567) else Color(0xFFD9D9D9), shape)
            .clickable { onClick(gift) }.padding(vertical = 12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        GlideImage(gift.image, "", Modifier.size(40.dp).padding(bottom = 4.dp))
        Text(gift.name, fontSize = 12.sp)
        Text("${gift.diamondCost} Coins", color = Color(0xFF666666), fontSize = 10.sp)
    }
}

/** A wallet transaction (kind 4, BaseImageDecoder.TransactionHistoryPane): amount or reward, date and time, status; tapped for onClick(history). */
@Composable
fun TransactionHistoryPane(history: TransactionHistory, onClick: (Any?) -> Unit) {
    Row(Modifier.fillMaxWidth().clickable { onClick(history) }.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f)) {
            Text(if (history.isReward) history.transactionReward else "${history.transactionAmount} ${history.transactionCurrency}")
            Text("${history.transactionDate} ${history.transactionTime}", fontSize = 12.sp)
        }
        Text(history.status)
    }
}

/** A refund (kind 5, MathUtils.RefundRow): its text, tapped for onClick(refund), with a divider under all but the last. */
@Composable
fun RefundRow(refund: String, last: Boolean, onClick: (Any?) -> Unit) {
    Column(Modifier.fillMaxWidth().clickable { onClick(refund) }) {
        Text(refund, Modifier.padding(12.dp))
        if (!last) HorizontalDivider()
    }
}
