/*
 * Shared one-string action that rejects a null argument and otherwise ignores it, returning Unit.
 */
package app.live.actions;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EmptyStringAction extends Lambda implements Function1 {

    // Singleton - zero-capture lambda for Kotlin lambda pattern
    public static final EmptyStringAction INSTANCE = new EmptyStringAction(1);

    @Override
    public final Object invoke(Object obj) {
        // The null check names the parameter "it" in the exception it throws.
        Intrinsics.checkNotNullParameter((String) obj, "it");
        return Unit.INSTANCE;
    }

    public EmptyStringAction(int i) {
        super(i);
    }
}
