package app.profile.ui

import androidx.compose.material3.CardColors
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.ui.goals.ContributionCardContent
import com.ellatro.core.data.live.model.ContributionModel

/**
 * Written from its callers (`CloseableUtils.ContributionCard`/`ContributionItem`, the live contributor ranking's
 * rows): Material3's Card in the given colours, a click handing on to onClick, with the first commit's card body
 * `ContributionCardContent` (rank, picture, name, badge and contribution, in the given text colour).
 */
@Composable
fun ContributionRow(
    modifier: Modifier = Modifier,
    rank: Int,
    model: ContributionModel,
    onClick: () -> Unit,
    highlighted: Boolean = false,
    color: Long = Color.Unspecified.value.toLong(),
    colors: CardColors,
    showBadge: Boolean = false,
) {
    val content = ContributionCardContent(modifier, rank, highlighted, color, model, showBadge)
    Card(onClick = onClick, colors = colors) {
        content.invoke(this, currentComposer, 0)
    }
}
