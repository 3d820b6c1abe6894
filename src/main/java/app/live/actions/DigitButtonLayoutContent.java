package app.live.actions;

import androidx.compose.runtime.Composer;
import androidx.constraintlayout.compose.ConstraintLayoutScope;

import app.coins.CountPadKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Missing from the first commit, written from its caller (CoinsScreenKt.DigitButton's inlined ConstraintLayout): the
 * layout's content, the digit in its text colour, tapped with a ripple of its colour, handing the digit on.
 */
public final class DigitButtonLayoutContent extends Lambda implements Function2 {
    public final ConstraintLayoutScope scope;
    public final Function0 onHelpersChanged;
    public final int dirty;
    public final long rippleColor;
    public final long textColor;
    public final String digit;
    public final Function1 onButtonClicked;

    public DigitButtonLayoutContent(ConstraintLayoutScope scope, Function0 onHelpersChanged, int dirty, long rippleColor, long textColor, String digit, Function1 onButtonClicked) {
        super(2);
        this.scope = scope;
        this.onHelpersChanged = onHelpersChanged;
        this.dirty = dirty;
        this.rippleColor = rippleColor;
        this.textColor = textColor;
        this.digit = digit;
        this.onButtonClicked = onButtonClicked;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        if ((((Integer) changed) & 11) == 2 && c.getSkipping()) {
            c.skipToGroupEnd();
        } else {
            // As ConstraintLayout's own content: the scope reset, the content, the layout told when its helpers change.
            int helpers = scope.getHelpersHashCode();
            scope.reset();
            CountPadKt.DigitButtonLayout(scope, rippleColor, textColor, digit, onButtonClicked, c, 0);
            if (scope.getHelpersHashCode() != helpers) {
                onHelpersChanged.invoke();
            }
        }
        return Unit.INSTANCE;
    }
}
