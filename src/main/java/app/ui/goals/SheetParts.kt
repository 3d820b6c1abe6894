package app.ui.goals

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * Written from the callers of AppUtils.SimpleLabel (GoalsScreenLambda's goal sheet, GiftSheetContent's header, both
 * pending): a sheet's title line whose close button runs the dismiss handed in.
 */
@Composable
fun SheetTitle(modifier: Modifier, title: String, onClose: () -> Unit) {
    Row(modifier, verticalAlignment = Alignment.CenterVertically) {
        Text(title, Modifier.weight(1f))
        IconButton(onClick = onClose) { Icon(Icons.Filled.Close, contentDescription = null) }
    }
}

/**
 * Written from the callers of BaseImageDecoder.IconTextButton (the goal sheet's close button, the gift sheet's send
 * button, both pending): a button with the text, clickable while enabled.
 */
@Composable
fun SheetButton(modifier: Modifier, text: String, onClick: () -> Unit, enabled: Boolean) {
    Button(onClick = onClick, modifier = modifier.fillMaxWidth(), enabled = enabled) { Text(text) }
}
