package ui

import androidx.compose.material3.ButtonColors
import androidx.compose.ui.graphics.Color

/**
 * Invented name for material3's ButtonColors as the profile form makes them (container, content, disabled container,
 * disabled content, as packed colours); colors is the library's own, which the form's buttons take.
 */
class ColorsFactory(container: Long, content: Long, disabledContainer: Long, disabledContent: Long) {
    @JvmField
    val colors = ButtonColors(Color(container.toULong()), Color(content.toULong()), Color(disabledContainer.toULong()),
        Color(disabledContent.toULong()))
}
