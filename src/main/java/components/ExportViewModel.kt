@file:JvmName("ExportViewModel")

package components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardElevation
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource

/**
 * The screens' top bar (ActionButtonLambda restarts it, NavigationContentLambda draws it): a back button
 * (the icon given, else an arrow) that calls onClick, the title in the colour given, and the actions.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TopBar(
    icon: Int? = null,
    text: String,
    color: Long = Color.Unspecified.value.toLong(),
    actions: (@Composable RowScope.() -> Unit)? = null,
    onClick: () -> Unit,
) {
    TopAppBar(
        title = { Text(text, color = Color(color.toULong())) },
        navigationIcon = {
            IconButton(onClick = onClick) {
                if (icon != null) Icon(painterResource(icon), null) else Icon(Icons.AutoMirrored.Filled.ArrowBack, null)
            }
        },
        actions = { actions?.invoke(this) },
    )
}

/** material3's Card as the settings sections call it (ListContent.ItemRow); the elevation and border left out take the library's. */
@Composable
fun Card(
    modifier: Modifier = Modifier,
    shape: Shape,
    colors: CardColors,
    elevation: CardElevation? = null,
    border: BorderStroke? = null,
    content: @Composable ColumnScope.() -> Unit,
) {
    if (elevation != null) {
        androidx.compose.material3.Card(modifier, shape, colors, elevation, border, content)
    } else {
        androidx.compose.material3.Card(modifier = modifier, shape = shape, colors = colors, border = border, content = content)
    }
}
