package rendering

import androidx.compose.ui.text.style.TextAlign

/**
 * Invented name for Compose's TextAlign as the report screens' labels make it from its value (3 is Center); of()
 * hands back the library's own, boxed as the Java Text call takes it.
 */
object EffectRenderer {
    @JvmStatic
    @JvmName("of")
    fun of(value: Int): TextAlign? = TextAlign.values().first { it.hashCode() == value }
}
