@file:JvmName("Scaffold")

package material

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Invented name for material3's Scaffold as the settings screen calls it (render): the top bar and the content that
 * it is given; its other slots are left at the library's defaults.
 */
@Composable
fun render(
    modifier: Modifier? = null,
    topBar: @Composable () -> Unit = {},
    bottomBar: (@Composable () -> Unit)? = null,
    snackbarHost: (@Composable () -> Unit)? = null,
    floatingActionButton: (@Composable () -> Unit)? = null,
    floatingActionButtonPosition: Int = 0,
    containerColor: Long = 0L,
    contentColor: Long = 0L,
    contentWindowInsets: Any? = null,
    content: @Composable (PaddingValues) -> Unit,
) {
    androidx.compose.material3.Scaffold(
        modifier = modifier ?: Modifier,
        topBar = topBar,
        bottomBar = bottomBar ?: {},
        snackbarHost = snackbarHost ?: {},
        floatingActionButton = floatingActionButton ?: {},
        content = content,
    )
}
