package goals;

import androidx.compose.runtime.Composer;
import androidx.constraintlayout.compose.ConstraintLayoutScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Missing from the first commit, written from its caller (LiveMatchDialogContent case 1): the inlined ConstraintLayout's
 * content block as constraintlayout-compose's ConstraintLayout makes it (the scope reset, the content, the helpers
 * callback when the scope's helpers changed); the content, one goal row (GoalRow.kt), takes the five values it captures.
 */
public final class ContentLambda extends Lambda implements Function2 {
    public final ConstraintLayoutScope scope;
    public final Function0 onHelpersChanged;
    public final Integer icon;
    public final String title;
    public final Integer value;
    public final Function0 onClick;
    public final Function0 onSecondClick;

    public ContentLambda(ConstraintLayoutScope scope, Function0 onHelpersChanged, Integer icon, String title, Integer value,
            Function0 onClick, Function0 onSecondClick) {
        super(2);
        this.scope = scope;
        this.onHelpersChanged = onHelpersChanged;
        this.icon = icon;
        this.title = title;
        this.value = value;
        this.onClick = onClick;
        this.onSecondClick = onSecondClick;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        if ((((Number) changed).intValue() & 11) == 2 && ((Composer) composer).getSkipping()) {
            ((Composer) composer).skipToGroupEnd();
            return Unit.INSTANCE;
        }
        int helpersHashCode = scope.getHelpersHashCode();
        scope.reset();
        GoalRowKt.GoalRow(scope, icon, title, value, onClick, onSecondClick, (Composer) composer, 0);
        if (scope.getHelpersHashCode() != helpersHashCode) {
            onHelpersChanged.invoke();
        }
        return Unit.INSTANCE;
    }
}
