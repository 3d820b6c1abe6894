package app.profile.ui

import W.J_2
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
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
import coil.compose.AsyncImage
import com.ellatro.core.data.live.model.ContributionModel

/**
 * Written from its callers (`CloseableUtils.ContributionCard`/`ContributionItem`, the live contributor ranking's
 * rows): rank in the given style, the contributor's picture and name and the contribution; a click hands on to
 * onClick; highlighted rows take the colour as background; showBadge marks the top three.
 */
@Composable
fun ContributionRow(
    modifier: Modifier = Modifier,
    rank: Int,
    model: ContributionModel,
    onClick: () -> Unit,
    highlighted: Boolean = false,
    color: Long = 0L,
    textStyle: J_2,
    showBadge: Boolean = false,
) {
    val background = if (highlighted) Color(color.toULong()) else Color.Transparent
    Row(
        modifier.fillMaxWidth().background(background).clickable(onClick = onClick).padding(8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(if (showBadge && rank <= 3) "#$rank" else "$rank", style = textStyle.style)
        AsyncImage(model.pictureUrl, null, Modifier.size(36.dp).clip(CircleShape))
        Text(model.contributorName, Modifier.weight(1f))
        Text(model.contribution.toString())
    }
}
