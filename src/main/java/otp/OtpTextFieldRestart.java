package otp;

import androidx.compose.runtime.Composer;

/** The restart block of CoinsScreenKt.OtpTextField: draws it again with the same arguments. */
public final class OtpTextFieldRestart extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final String otpText;
    public final int otpLength;
    public final kotlin.jvm.functions.Function2 onOtpTextChange;
    public final int changed;
    public final int defaults;

    public OtpTextFieldRestart(androidx.compose.ui.Modifier modifier, String otpText, int otpLength, kotlin.jvm.functions.Function2 onOtpTextChange, int changed, int defaults) {
        super(2);
        this.modifier = modifier;
        this.otpText = otpText;
        this.otpLength = otpLength;
        this.onOtpTextChange = onOtpTextChange;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        app.coins.CoinsScreenKt.OtpTextField(modifier, otpText, otpLength, onOtpTextChange, (Composer) p1, Z.t_2.p(changed | 1), defaults);
        return kotlin.Unit.INSTANCE;
    }
}
