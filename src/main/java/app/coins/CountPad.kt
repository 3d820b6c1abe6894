package app.coins

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.constraintlayout.compose.ConstraintLayoutScope

/**
 * The content of CoinsScreenKt.DigitButton's ConstraintLayout (its lambda app.live.actions.DigitButtonLayoutContent, missing from the first
 * commit, written from the arguments that DigitButton hands it): the digit centred, in its text colour, tapped with a
 * ripple of its ripple colour, handing the digit to onClick.
 */
@Composable
fun DigitButtonLayout(scope: ConstraintLayoutScope, rippleColor: Long, textColor: Long, digit: String, onClick: (String) -> Unit) {
    with(scope) {
        val label = createRef()
        Text(digit, Modifier.constrainAs(label) { centerTo(parent) }
            .clickable(remember { MutableInteractionSource() }, ripple(color = Color(rippleColor.toULong()))) { onClick(digit) },
            color = Color(textColor.toULong()))
    }
}
