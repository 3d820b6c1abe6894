package q5;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

/**
 * Missing from the first commit, written from its caller (CoinsScreenKt.CountDisplay, which remembers it over the
 * count and hands it to its "<-" DigitButton): the tap hands the count less its last digit to onCountChanged.
 */
public final class DropLastDigit extends Lambda implements Function1 {
    public final Function1 onCountChanged;
    public final String count;

    public DropLastDigit(Function1 onCountChanged, String count) {
        super(1);
        this.onCountChanged = onCountChanged;
        this.count = count;
    }

    @Override
    public Object invoke(Object digit) {
        onCountChanged.invoke(StringsKt.dropLast(count, 1));
        return Unit.INSTANCE;
    }
}
