package app.sheet

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Text
import app.live.join.ContributorRankingUiState
import com.ellatro.core.data.live.model.ContributionModel

/**
 * Missing from the first commit, written from its caller (UserLevelSheetLambda case 0, the contributors' sheet):
 * kind 6 lists the ranking's contributors, each one's place, name and contribution, as the ranking screen shows them.
 */
class SheetItemsLambda(
    val uiState: ContributorRankingUiState,
    val scope: Any?,
    val sheetState: Any?,
    val navController: Any?,
    val kind: Int,
) : (LazyListScope) -> Unit {
    override fun invoke(list: LazyListScope) {
        val items = uiState.contributionList ?: return
        list.itemsIndexed(items) { i, item ->
            val contribution = item as ContributionModel
            Text("${i + 1}. ${contribution.contributorName} ${contribution.contribution}")
        }
    }
}
