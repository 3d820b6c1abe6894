package W

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Invented name for material3's TopAppBar: a(title, modifier, navigationIcon, actions, expandedHeight, windowInsets,
 * colors), as NavActionLambda's top bars call it (the slots are the runtime's ComposableLambda, typed loosely for Java's generics); the colours are `B2_2` (`C2_2.a`).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Suppress("UNCHECKED_CAST")
object x_2 {
    @JvmStatic
    @Composable
    fun a(
        title: Any,
        modifier: Modifier? = null,
        navigationIcon: Any? = null,
        actions: (@Composable RowScope.() -> Unit)? = null,
        expandedHeight: Float = C2_2.a,
        windowInsets: WindowInsets? = null,
        colors: B2_2? = null,
    ) {
        TopAppBar(
            title = title as @Composable () -> Unit,
            modifier = modifier ?: Modifier,
            navigationIcon = navigationIcon as (@Composable () -> Unit)? ?: {},
            actions = actions ?: {},
            expandedHeight = expandedHeight.dp,
            windowInsets = windowInsets ?: TopAppBarDefaults.windowInsets,
            colors = colors?.colors ?: TopAppBarDefaults.topAppBarColors(),
        )
    }
}

/** Written from its callers (NavActionLambda's top bars): the top bar's colours, as `C2_2.a(colour)` makes them. */
@OptIn(ExperimentalMaterial3Api::class)
class B2_2(@JvmField val colors: androidx.compose.material3.TopAppBarColors)

/** material3's topAppBarColors with the given packed colour as the container's (`C2_2.a`). */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun topAppBarColorsOf(containerColor: Long): B2_2 =
    B2_2(TopAppBarDefaults.topAppBarColors(containerColor = Color(containerColor.toULong())))

/** TopAppBarDefaults.TopAppBarExpandedHeight, its dp value (`C2_2.a`). */
@OptIn(ExperimentalMaterial3Api::class)
val topAppBarExpandedHeight: Float get() = TopAppBarDefaults.TopAppBarExpandedHeight.value
