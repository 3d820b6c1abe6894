package G

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.ui.Modifier

/** foundation's WindowInsets and PaddingValues under the first commit's names. */
typealias i0_2 = WindowInsets
typealias S_2 = androidx.compose.foundation.layout.PaddingValues

/** The insets' padding modifier (foundation's InsetsPaddingModifier, internal): the content padded by [insets]. */
class H_2(insets: WindowInsets) : Modifier by Modifier.windowInsetsPadding(insets)
