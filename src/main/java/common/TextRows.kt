package common

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Missing from the first commit; written from app.collect.ComposableContent (kinds 22, 25): a label and its value, a title. */
@Composable
fun LabelValue(label: String, value: String) {
    Row(Modifier.padding(vertical = 4.dp)) {
        Text(label)
        Spacer(Modifier.width(8.dp))
        Text(value)
    }
}

@Composable
fun Title(modifier: Modifier, text: String) {
    Text(text, modifier, style = MaterialTheme.typography.titleLarge)
}
