package app.wallet.ui;

import androidx.compose.runtime.Composer;

/** The restart block of CoinsScreenKt.drawCharAt (an OTP cell): draws it again with the same arguments. */
public final class TextLabel extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final int index;
    public final int changed;
    public final String text;

    public TextLabel(int index, int changed, String text) {
        super(2);
        this.index = index;
        this.changed = changed;
        this.text = text;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        app.coins.CoinsScreenKt.drawCharAt(index, Z.t_2.p(changed | 1), (Composer) p1, text);
        return kotlin.Unit.INSTANCE;
    }
}
