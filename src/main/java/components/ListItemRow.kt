package components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** One row of a [models.ListUiState] list: its text. */
@Composable
fun ListItemRow(item: String) {
    Text(text = item)
}
