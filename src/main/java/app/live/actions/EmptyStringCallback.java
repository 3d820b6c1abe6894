/*
 * Shared one-string callback that does nothing beyond a non-null check on its argument before
 * returning Unit.
 */
package app.live.actions;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EmptyStringCallback extends Lambda implements Function1 {

    // Singleton - zero-capture lambda for Kotlin lambda pattern
    public static final EmptyStringCallback INSTANCE = new EmptyStringCallback(1);

    @Override
    public final Object invoke(Object obj) {
        // A null argument throws here; any non-null string is accepted and discarded.
        Intrinsics.checkNotNullParameter((String) obj, "it");
        return Unit.INSTANCE;
    }

    public EmptyStringCallback(int i) {
        super(i);
    }
}
