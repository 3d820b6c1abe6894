package G

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.ui.Modifier

/** The insets' padding modifier (foundation's InsetsPaddingModifier, internal): the content padded by [insets]. */
class H_2(insets: WindowInsets) : Modifier by Modifier.windowInsetsPadding(insets)
