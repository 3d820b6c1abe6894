package otp;

import androidx.compose.runtime.Composer;

/**
 * OtpTextField's decoration (nowhere in the first commit; written from its caller): the code's cells in a row, one
 * CoinsScreenKt.drawCharAt per position, in place of the inner text field.
 */
public final class OtpDecorationBox extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    public final int otpLength;
    public final String otpText;

    public OtpDecorationBox(int otpLength, String otpText) {
        super(3);
        this.otpLength = otpLength;
        this.otpText = otpText;
    }

    @Override
    public Object invoke(Object innerTextField, Object composer, Object changed) {
        OtpBoxesKt.OtpBoxes(otpLength, otpText, (Composer) composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
