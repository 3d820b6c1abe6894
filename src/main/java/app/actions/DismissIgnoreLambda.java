/*
 * A shared do-nothing handler for an AnalyticsClickEvent argument. It returns Unit after only
 * checking its input.
 */
package app.actions;

import app.display.AnalyticsClickEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DismissIgnoreLambda extends Lambda implements Function1 {
    public static final DismissIgnoreLambda INSTANCE = new DismissIgnoreLambda(1);

    public DismissIgnoreLambda(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object event) {
        // The argument is cast before the check, so a wrong type throws ClassCastException and
        // null fails the not-null check.
        Intrinsics.checkNotNullParameter((AnalyticsClickEvent) event, "it");
        return Unit.INSTANCE;
    }
}
