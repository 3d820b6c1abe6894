package material

import androidx.compose.material3.Typography
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle

/**
 * Missing from the first commit, written from its callers (the report screens' labels and rows, through
 * ThemeLocals.localThemeValues): the app's text styles as those screens read them; headlineStyle the titles'
 * (material3's headlineSmall), textColor a row's text (bodyLarge). No theme provides another, so the default holds.
 */
class ThemeValues(@JvmField val headlineStyle: TextStyle, @JvmField val textColor: TextStyle)

val LocalThemeValues = staticCompositionLocalOf { Typography().let { ThemeValues(it.headlineSmall, it.bodyLarge) } }
