/*
 * A shared one-argument callback that accepts an AnalyticsClickEvent and ignores it, for callers
 * that need a handler that does nothing.
 */
package app.actions;

import app.display.AnalyticsClickEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClickIgnoreLambda extends Lambda implements Function1 {
    public static final ClickIgnoreLambda INSTANCE = new ClickIgnoreLambda(1);

    public ClickIgnoreLambda(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object analyticsClickEvent) {
        // A null argument fails the not-null check, and a value of another type fails the cast
        // first.
        Intrinsics.checkNotNullParameter((AnalyticsClickEvent) analyticsClickEvent, "it");
        return Unit.INSTANCE;
    }
}
