package app.actions

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp

/**
 * A search field (Nh.G_2.f, restarted by ButtonBarContent), read from its arguments' types: the query with its change
 * and search callbacks, a clear button (a plain circle) shown while showClear, the focus callback, enabled, and the
 * text field's placeholder, leading and trailing slots.
 */
@Composable
fun SearchField(
    modifier: Modifier, query: String, onQueryChange: (String) -> Unit, onSearch: (String) -> Unit, onClear: () -> Unit,
    showClear: Boolean, onFocusChange: (Boolean) -> Unit, enabled: Boolean, placeholder: (@Composable () -> Unit)?,
    leadingIcon: (@Composable () -> Unit)?, trailingIcon: (@Composable () -> Unit)?,
) {
    Row(modifier, verticalAlignment = Alignment.CenterVertically) {
        TextField(
            value = query, onValueChange = onQueryChange, modifier = Modifier.weight(1f).onFocusChanged { onFocusChange(it.isFocused) },
            enabled = enabled, singleLine = true, placeholder = placeholder, leadingIcon = leadingIcon, trailingIcon = trailingIcon,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search), keyboardActions = KeyboardActions(onSearch = { onSearch(query) }),
        )
        if (showClear) Box(Modifier.size(24.dp).clip(CircleShape).background(Color.Gray).clickable(onClick = onClear))
    }
}
