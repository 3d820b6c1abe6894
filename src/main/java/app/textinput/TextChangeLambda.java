package app.textinput;

import androidx.compose.runtime.MutableState;

/**
 * Written from its caller, GiftSheetContent (kind 29, the gift sheet's keypad): a key pressed on the pad. The key
 * equal to the captured one (the pad's "X") takes the amount's last digit off, any other is appended; the send
 * button is enabled while an amount stands.
 */
public final class TextChangeLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final String eraseKey;
    public final MutableState amount;
    public final MutableState enabled;
    public final int kind;

    public TextChangeLambda(String eraseKey, MutableState amount, MutableState enabled, int kind) {
        super(1);
        this.eraseKey = eraseKey;
        this.amount = amount;
        this.enabled = enabled;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object key) {
        String text = (String) amount.getValue();
        text = key.equals(eraseKey) ? (text.isEmpty() ? text : text.substring(0, text.length() - 1)) : text + key;
        amount.setValue(text);
        enabled.setValue(!text.isEmpty());
        return kotlin.Unit.INSTANCE;
    }
}
