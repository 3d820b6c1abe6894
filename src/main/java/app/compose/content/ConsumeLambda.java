package app.compose.content;

import app.display.AnalyticsClickEvent;

import kotlin.Unit;

/**
 * Callback with one argument. It only checks that the AnalyticsClickEvent is present and returns
 * Unit.INSTANCE.
 */
public final class ConsumeLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * Shared instance. Arity 1 matches invoke's single argument.
     */
    public static final ConsumeLambda DEFAULT = new ConsumeLambda(1);

    @Override
    public final Object invoke(Object obj) {
        AnalyticsClickEvent it = (AnalyticsClickEvent) obj;
        eg.c_2.E(it, "it");
        return Unit.INSTANCE;
    }

    public ConsumeLambda(int arity) {
        super(arity);
    }
}
