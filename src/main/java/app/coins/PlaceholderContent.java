package app.coins;

import androidx.compose.runtime.Composer;
import androidx.constraintlayout.compose.ConstraintLayoutScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Missing from the first commit, written from its caller (CoinsScreenKt.PlaceholderLayout's inlined ConstraintLayout,
 * made there as `B0_2(constraintSet, 6, remeasure, 24)`): the layout's content. Nothing says what it places, so it
 * places nothing; as ConstraintLayout's own content, the scope is reset and the layout told when its helpers change.
 */
public final class PlaceholderContent extends Lambda implements Function2 {
    public final ConstraintLayoutScope scope;
    public final Function0 onHelpersChanged;

    public PlaceholderContent(ConstraintLayoutScope scope, Function0 onHelpersChanged) {
        super(2);
        this.scope = scope;
        this.onHelpersChanged = onHelpersChanged;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        if ((((Integer) changed) & 11) == 2 && c.getSkipping()) {
            c.skipToGroupEnd();
        } else {
            int helpers = scope.getHelpersHashCode();
            scope.reset();
            if (scope.getHelpersHashCode() != helpers) {
                onHelpersChanged.invoke();
            }
        }
        return Unit.INSTANCE;
    }
}
