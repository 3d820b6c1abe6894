/*
 * Stateless shared callback that takes an AnalyticsClickEvent, does nothing with it, and returns
 * Unit.
 */
package app.actions;

import app.display.AnalyticsClickEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SelectIgnoreLambda extends Lambda implements Function1 {
    public static final SelectIgnoreLambda INSTANCE = new SelectIgnoreLambda(1);

    public SelectIgnoreLambda(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object event) {
        // A wrong argument type fails at the cast, and null fails the not-null check, so only a
        // real event returns normally.
        Intrinsics.checkNotNullParameter((AnalyticsClickEvent) event, "it");
        return Unit.INSTANCE;
    }
}
