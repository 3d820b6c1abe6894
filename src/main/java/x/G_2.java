package x;

import androidx.compose.foundation.text.TextFieldScrollerPosition;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * One-argument lambda chosen by kind (written from HeaderItemRenderer kind 2, which makes kind 23): the text field's
 * scroll delta, kept within the scroller's 0..maximum, added to its offset; the answer is the part consumed.
 */
public final class G_2 extends Lambda implements Function1 {
    public final Object target;
    public final int kind;

    public G_2(Object target, int kind) {
        super(1);
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind != 23) {
            throw new UnsupportedOperationException("x.G_2 kind " + kind);
        }
        TextFieldScrollerPosition position = (TextFieldScrollerPosition) target;
        float delta = ((Number) value).floatValue();
        float offset = position.getOffset() + delta;
        float consumed;
        if (offset > position.getMaximum()) {
            consumed = position.getMaximum() - position.getOffset();
        } else if (offset < 0.0f) {
            consumed = -position.getOffset();
        } else {
            consumed = delta;
        }
        position.setOffset(position.getOffset() + consumed);
        return consumed;
    }
}
