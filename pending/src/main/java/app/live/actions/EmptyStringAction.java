package app.live.actions;

import base.Lambda;
import kotlin.jvm.internal.Intrinsics;
import core.Unit;
import functions2.Function1;

public final class EmptyStringAction extends Lambda implements Function1 {

    // Singleton - zero-capture lambda for Kotlin lambda pattern
    public static final EmptyStringAction INSTANCE = new EmptyStringAction(1);

    /**
     * The only effect is the check. Null throws, a non-String fails the cast, and anything else
     * returns Unit.
     */
    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((String) obj, "it");
        return Unit.INSTANCE;
    }

    public EmptyStringAction(int i) {
        super(i);
    }
}
