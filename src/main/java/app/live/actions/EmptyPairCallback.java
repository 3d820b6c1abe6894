/*
 * Shared two-argument callback that only checks both strings are non-null, then returns Unit with
 * no other effect.
 */
package app.live.actions;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EmptyPairCallback extends Lambda implements Function2 {

    // Singleton - zero-capture lambda for Kotlin lambda pattern
    public static final EmptyPairCallback INSTANCE = new EmptyPairCallback(2);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cast comes first, so a non-String value fails with ClassCastException, and a null
        // fails the named parameter check.
        Intrinsics.checkNotNullParameter((String) obj, "s1");
        Intrinsics.checkNotNullParameter((String) obj2, "s2");
        return Unit.INSTANCE;
    }

    public EmptyPairCallback(int i) {
        super(i);
    }
}
