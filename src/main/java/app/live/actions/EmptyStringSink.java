/*
 * Shared one-string sink that discards its argument after checking it is non-null, returning Unit.
 */
package app.live.actions;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EmptyStringSink extends Lambda implements Function1 {

    // Singleton - zero-capture lambda for Kotlin lambda pattern
    public static final EmptyStringSink INSTANCE = new EmptyStringSink(1);

    @Override
    public final Object invoke(Object obj) {
        // The check reports the parameter as "s1"; a null input throws before Unit is returned.
        Intrinsics.checkNotNullParameter((String) obj, "s1");
        return Unit.INSTANCE;
    }

    public EmptyStringSink(int i) {
        super(i);
    }
}
