package app.goals.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import app.actions.TransactionHistoryPane
import com.app.ellatro.features.wallet.data.TransactionHistory

/** The colours as their callers hand them: Compose's boxed colours, or `app.graphics2.w_2` (ProfileHeaderKt's). */
private fun colorsOf(colors: List<*>): List<Color> =
    colors.map { if (it is app.graphics2.w_2) Color(it.value.toULong()) else it as Color }

/** BaseImageDecoder.gradientOf (written from ProfileHeaderKt's two calls): a horizontal gradient of the colours. */
fun gradientOf(colors: List<*>): Brush = Brush.horizontalGradient(colorsOf(colors))

/** BaseImageDecoder.GradientText's body (written from its callers): the text in a horizontal gradient of the colours. */
@Composable
fun GradientTextContent(value: Float, text: String, colors: List<*>, modifier: Modifier) {
    Text(text, modifier = modifier, style = TextStyle(brush = gradientOf(colors),
        fontSize = if (value > 0f) value.sp else TextUnit.Unspecified))
}

/** BaseImageDecoder.TransactionHistoryList's body (written from its restart block, AvatarNameLambda kind 1): the
 * transactions, each a TransactionHistoryPane that hands its transaction to onClick. */
@Composable
fun TransactionHistoryListContent(modifier: Modifier, transactions: List<*>, onClick: (Any?) -> Any?) {
    LazyColumn(modifier) {
        items(transactions) { TransactionHistoryPane(it as TransactionHistory) { history -> onClick(history) } }
    }
}
