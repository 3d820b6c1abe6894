package app.coroutines

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.compose.content.ContributionItemsContent
import app.live.join.ContributorRankingUiState
import com.app.ellatro.features.gifts.data.Coins
import com.app.ellatro.features.live.details.presentation.viewmodel.AddTopicViewModel

/**
 * Composables that ScreenComposable's restart blocks draw again and that stand nowhere in the tree: written from those
 * callers in plain Compose (their Java entries are CoroutineLauncher, BaseImageDecoder and ComposeUiUtils members).
 */

/** The topic picker's view model from the composition's owner (AddTopicScreen's default). */
@Composable
fun addTopicViewModel(): AddTopicViewModel = androidx.lifecycle.viewmodel.compose.viewModel()

/** The live's topic picker (case 7): the view model's topics; a tap hands the topic on. */
@Composable
fun AddTopicList(viewModel: AddTopicViewModel, onTopicSelected: (Any?) -> Unit, onBack: () -> Unit) {
    val topics by viewModel.state.collectAsState()
    Column(Modifier.padding(16.dp)) {
        topics.forEach { topic -> Text(topic.title, Modifier.clickable { onTopicSelected(topic) }) }
    }
}

/** A label and its value on one line (case 8). */
@Composable
fun LabeledValue(modifier: Modifier, label: String, value: String) {
    Row(modifier) {
        Text(label)
        Text(value, Modifier.padding(start = 8.dp))
    }
}

/** A coin pack (case 14): its coins and its price; a tap hands the pack's id on. */
@Composable
fun CoinsPack(coins: Coins, price: String, onClick: (String) -> Unit) {
    Row(Modifier.clickable { onClick(coins.coinId) }.padding(8.dp)) {
        Text(coins.totalCoins)
        Text(price, Modifier.padding(start = 8.dp))
    }
}

/** The live's contributor ranking (case 10): one row per contribution, the first commit's ContributionItemsContent. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ContributorRanking(navController: NavController, state: ContributorRankingUiState, modifier: Modifier) {
    val scope = rememberCoroutineScope()
    val sheetState = rememberModalBottomSheetState()
    LazyColumn(modifier) {
        items(state.contributionList.size) { index ->
            ContributionItemsContent(state, scope, sheetState, navController).invoke(this, index, currentComposer, 0)
        }
    }
}

/** Three detail lines (case 13); the number that comes first is not read (nothing says what it is). */
@Composable
fun DetailLines(first: String, second: String, third: String) {
    Column {
        Text(first)
        Text(second)
        Text(third)
    }
}

/** A divider of the given colour (case 19); a thickness of 0 is the default one. */
@Composable
fun ColoredDivider(modifier: Modifier, thickness: Float, color: Long) {
    if (thickness > 0f) {
        HorizontalDivider(modifier, thickness.dp, androidx.compose.ui.graphics.Color(color.toULong()))
    } else {
        HorizontalDivider(modifier, color = androidx.compose.ui.graphics.Color(color.toULong()))
    }
}
