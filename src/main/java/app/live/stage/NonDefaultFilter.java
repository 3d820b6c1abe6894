/*
 * Kotlin one-argument predicate over participant or slot names, shared through the single
 * INSTANCE.
 */
package app.live.stage;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Accepts every name except "default".
public final class NonDefaultFilter extends Lambda implements Function1 {
    public static final NonDefaultFilter INSTANCE = new NonDefaultFilter(1);

    public NonDefaultFilter(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "it");
        // The comparison is exact and case-sensitive, so "Default" passes. A null argument fails
        // the check above instead.
        return !Intrinsics.areEqual(str, "default");
    }
}
