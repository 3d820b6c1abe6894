package app.coins

import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The bodies of CoinsScreenKt.CountDisplay and DigitButton, written from their restart block (ComposableShowCallback). */
@Composable
fun CountDisplayContent(text: String, onClick: (String) -> Unit) {
    Text(text, modifier = Modifier.clickable { onClick(text) })
}

@Composable
fun DigitButtonContent(text: String, onClick: (String) -> Unit) {
    TextButton(onClick = { onClick(text) }) { Text(text) }
}
