package otp

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

/** The row of OtpDecorationBox: one cell (CoinsScreenKt.drawCharAt) for each position of the code. */
@Composable
fun OtpBoxes(otpLength: Int, otpText: String) {
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        repeat(otpLength) { index -> app.coins.CoinsScreenKt.drawCharAt(index, 0, androidx.compose.runtime.currentComposer, otpText) }
    }
}
