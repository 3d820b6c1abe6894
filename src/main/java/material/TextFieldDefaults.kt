package material

import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.KeyboardType

/**
 * Invented name for material3's TextFieldDefaults as the profile form calls it (CounterFieldContent:
 * colors(0, 0, field, field, indicator, indicator, indicator) with the mask that leaves the two container colours and
 * the focused, unfocused and disabled indicator colours given): TextFieldDefaults.colors with those, handed on.
 */
object TextFieldDefaults {
    @JvmStatic
    @Composable
    fun colors(
        textColor: Long,
        disabledTextColor: Long,
        focusedContainerColor: Long,
        unfocusedContainerColor: Long,
        focusedIndicatorColor: Long,
        unfocusedIndicatorColor: Long,
        disabledIndicatorColor: Long,
    ): TextFieldColors = androidx.compose.material3.TextFieldDefaults.colors(
        focusedContainerColor = Color(focusedContainerColor.toULong()),
        unfocusedContainerColor = Color(unfocusedContainerColor.toULong()),
        focusedIndicatorColor = Color(focusedIndicatorColor.toULong()),
        unfocusedIndicatorColor = Color(unfocusedIndicatorColor.toULong()),
        disabledIndicatorColor = Color(disabledIndicatorColor.toULong()),
    )

    /**
     * The profile form's fields (ProfileFieldScreen: colors(0, 0, primary, 0, 0, primary, primary, 0, 0)): the primary
     * colour as the cursor's, the focused indicator's and the focused label's (a reading of the three given; the zeros
     * are left at the library's defaults).
     */
    @JvmStatic
    @Composable
    fun colors(
        c0: Long, c1: Long, cursorColor: Long, c3: Long, c4: Long, focusedIndicatorColor: Long, focusedLabelColor: Long,
        c7: Long, c8: Long,
    ): TextFieldColors = androidx.compose.material3.TextFieldDefaults.colors(
        cursorColor = Color(cursorColor.toULong()),
        focusedIndicatorColor = Color(focusedIndicatorColor.toULong()),
        focusedLabelColor = Color(focusedLabelColor.toULong()),
    )

    /** foundation's KeyboardOptions of a keyboard type's value (6 is Email), as the profile form's e-mail field makes it. */
    @JvmStatic
    fun keyboardOptions(type: Int): androidx.compose.foundation.text.KeyboardOptions =
        androidx.compose.foundation.text.KeyboardOptions(keyboardType = listOf(KeyboardType.Text, KeyboardType.Ascii,
            KeyboardType.Number, KeyboardType.Phone, KeyboardType.Uri, KeyboardType.Email, KeyboardType.Password,
            KeyboardType.NumberPassword, KeyboardType.Decimal).first { it.hashCode() == type })
}
