package composables

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.app.ellatro.R
import com.app.ellatro.features.live.details.data.Gift

/*
 * The goals screen's pieces that ComposablesKt.GoalsScreen calls and no file declares, written from its calls in
 * plain Compose: the header, the overview (Nh.G_2.h), the quantity field and the gift grid.
 */

/** The title, with a back arrow where the screen has one (onBack: B.r_2 kind 17). */
@Composable
fun GoalsHeaderContent(title: String, showBack: Boolean, onBack: () -> Any?) {
    Row(Modifier.fillMaxWidth().padding(bottom = 12.dp), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
        if (showBack) Text("←", Modifier.clickable { onBack() })
        Text(title)
    }
}

/** The goal's page: its text, its gifts (quantity and remove each), and "add gift". */
@Composable
fun GoalsOverviewContent(
    text: String,
    gifts: List<*>,
    onQuantity: (Any?, Any?) -> Any?,
    onRemove: (Any?) -> Any?,
    onAdd: () -> Any?,
    onTextChange: (Any?) -> Any?,
) {
    Column {
        TextField(text, { onTextChange(it) }, label = { Text(stringResource(R.string.live_goal)) })
        gifts.forEach { item ->
            val gift = item as Gift
            Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                Text("${gift.name} x${gift.quantity}", Modifier.clickable { onQuantity(gift.id, gift.quantity) })
                Text(stringResource(R.string.live_goal_remove), Modifier.clickable { onRemove(gift) })
            }
        }
        Button(onClick = { onAdd() }) { Text(stringResource(R.string.live_goal_add_gift)) }
    }
}

/** A gift's quantity. */
@Composable
fun GoalInputFieldContent(text: String, onTextChange: (Any?) -> Any?) {
    TextField(text, { onTextChange(it) })
}

/** The gifts to pick, three to a row, each drawn by ComposablesKt.GiftItem. */
@Composable
fun GiftGridContent(gifts: List<*>, onGiftClick: (Any?) -> Any?) {
    LazyVerticalGrid(GridCells.Fixed(3), Modifier.heightIn(max = 360.dp)) {
        items(gifts.size) { index -> ComposablesKt.GiftItem(gifts[index] as Gift, onGiftClick, androidx.compose.runtime.currentComposer, 0) }
    }
}
