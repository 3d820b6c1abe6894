@file:JvmName("ProfileTexts")

package components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/** The profile header's texts: a count over its label (likes, followers, following), and the top bar's title. */

/** A count with its label under it; tapping it runs onClick while enabled. */
@Composable
fun countText(count: String, label: String, modifier: Modifier, onClick: () -> Unit, enabled: Boolean = true) {
    Column(modifier = modifier.clickable(enabled = enabled, onClick = onClick), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(text = count, fontSize = 16.sp, fontWeight = FontWeight.Bold)
        Text(text = label, fontSize = 12.sp)
    }
}

/** A bold one-line title; overflowKind 0 clips, any other value ends with an ellipsis; maxLines -1 means no limit. */
@JvmName("titleText")
@Composable
fun titleText(modifier: Modifier, text: String, color: Color = Color.Unspecified, fontSize: TextUnit, overflowKind: Int = 0,
        maxLines: Int, fontWeight: FontWeight? = null) {
    Text(text = text, modifier = modifier, color = color, fontSize = fontSize, fontWeight = fontWeight ?: FontWeight.Bold,
        overflow = if (overflowKind == 0) TextOverflow.Clip else TextOverflow.Ellipsis,
        maxLines = if (maxLines < 0) Int.MAX_VALUE else maxLines)
}
