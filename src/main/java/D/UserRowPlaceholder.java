package D;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * Written from its one caller, the first commit's LazyListContent kind 3 (a row of users padded up to four entries):
 * the padding entry of that row (kind 2), a lazy item (scope, composer, changed). Nothing in the tree says what it draws:
 * an empty 85-dp slot (the users' cards are 85 dp, UiLambda 12), whose tap hands the row's callback on.
 */
public final class UserRowPlaceholder extends Lambda implements Function3 {
    public final int kind;
    public final Function1 onClick;

    public UserRowPlaceholder(int kind, Function1 onClick) {
        super(3);
        this.kind = kind;
        this.onClick = onClick;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        Modifier slot = androidx.compose.foundation.layout.c_2.j(Modifier.Companion, 85f);
        androidx.compose.foundation.layout.BoxKt.Box(androidx.compose.foundation.a_2.l(slot, true, null, () -> onClick.invoke(null), 6),
                (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
