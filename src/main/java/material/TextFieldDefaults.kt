package material

import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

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
}
