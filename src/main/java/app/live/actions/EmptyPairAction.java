/*
 * Shared two-string action that checks both arguments are non-null and otherwise does nothing,
 * returning Unit.
 */
package app.live.actions;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EmptyPairAction extends Lambda implements Function2 {

    // Singleton - zero-capture lambda for Kotlin lambda pattern
    public static final EmptyPairAction INSTANCE = new EmptyPairAction(2);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A null first or second argument throws from the Kotlin null check before Unit is
        // returned; a non-String argument fails at the cast.
        String s = (String) obj;
        Intrinsics.checkNotNullParameter(s, "s");
        Intrinsics.checkNotNullParameter((String) obj2, "s1");
        return Unit.INSTANCE;
    }

    public EmptyPairAction(int i) {
        super(i);
    }
}
