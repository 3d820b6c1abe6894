package gifts;

import androidx.compose.runtime.MutableIntState;

/** The coin screen's pack selection (kind 0): a tapped card's index becomes the selected index. */
public final class CountUpdateLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final MutableIntState selected;
    public final int kind;

    public CountUpdateLambda(MutableIntState selected, int kind) {
        super(1);
        this.selected = selected;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object index) {
        selected.setIntValue(((Number) index).intValue());
        return kotlin.Unit.INSTANCE;
    }
}
