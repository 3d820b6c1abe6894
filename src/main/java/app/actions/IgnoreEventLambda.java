/*
 * Singleton callback that takes an AnalyticsClickEvent and discards it, returning Unit with no
 * other effect.
 */
package app.actions;

import app.display.AnalyticsClickEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IgnoreEventLambda extends Lambda implements Function1 {
    public static final IgnoreEventLambda INSTANCE = new IgnoreEventLambda(1);

    public IgnoreEventLambda(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object event) {
        // The cast rejects arguments of any other type, and the not-null check rejects null,
        // before Unit is returned.
        Intrinsics.checkNotNullParameter((AnalyticsClickEvent) event, "it");
        return Unit.INSTANCE;
    }
}
