package W

import androidx.compose.ui.text.input.TextFieldValue

/**
 * Minimal form of the first commit's multi-kind lambda W.n1_2, here W.OtpValueChangeLambda (no file declares it): kind 3 only, OtpTextField's
 * value change: a text up to the code's length is handed on with whether it fills the code; a longer one is dropped.
 */
class OtpValueChangeLambda(private val otpLength: Int, private val onOtpTextChange: (String, Boolean) -> Unit, private val kind: Int) :
    (TextFieldValue) -> Unit {
    override fun invoke(value: TextFieldValue) {
        when (kind) {
            3 -> if (value.text.length <= otpLength) onOtpTextChange(value.text, value.text.length == otpLength)
            else -> throw IllegalStateException("W.OtpValueChangeLambda kind $kind is not written")
        }
    }
}
